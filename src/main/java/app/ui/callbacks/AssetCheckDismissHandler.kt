/*
 * Closes the asset check dialog when the observed value, cast to Boolean, is true.
 */
package app.ui.callbacks

import com.valleno.tradex.ui.AssetCheckDialog

class AssetCheckDismissHandler(val dialog: AssetCheckDialog) : (Any?) -> Unit {
    override fun invoke(shouldDismiss: Any?) {
        if (shouldDismiss as Boolean)
            dialog.dismiss()
    }
}
