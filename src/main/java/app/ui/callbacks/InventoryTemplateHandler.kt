package app.ui.callbacks

import com.valleno.tradex.ui.InventoryFormTemplateFragment

/**
 * Shows the new product count on the inventory detail menu badge.
 */
class InventoryTemplateHandler(val fragment: InventoryFormTemplateFragment) : (Int?) -> Unit {
    override fun invoke(count: Int?) {
        fragment.refreshDetailBadge()
    }
}
