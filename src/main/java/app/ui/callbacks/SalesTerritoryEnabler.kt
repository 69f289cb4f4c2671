package app.ui.callbacks

import androidx.core.view.children
import com.valleno.tradex.ui.EditCustomerDialog

/** Enables or disables the sales territory container and all of its children. */
class SalesTerritoryEnabler(val dialog: EditCustomerDialog) : (Boolean) -> Unit {
    /**
     * Only the container's direct children are set, because disabling a ViewGroup does not disable
     * its children.
     */
    override fun invoke(enabled: Boolean) {
        dialog.salesTerritoryContainer.apply {
            isEnabled = enabled
            children.forEach { it.isEnabled = enabled }
        }
    }
}
