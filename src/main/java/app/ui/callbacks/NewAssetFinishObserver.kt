/*
 * Observer that finishes the new asset dialog once a true result arrives; false leaves it open.
 */
package app.ui.callbacks

import com.valleno.tradex.ui.NewAssetDialog

class NewAssetFinishObserver(private val dialog: NewAssetDialog) : Function1<Boolean?, Unit> {
    override fun invoke(isSuccess: Boolean?) {
        if (isSuccess!!) {
            dialog.finish()
        }
    }
}
