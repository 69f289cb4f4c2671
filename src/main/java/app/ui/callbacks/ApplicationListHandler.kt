package app.ui.callbacks

import adapter.FormApplicationAdapter
import com.valleno.tradex.ui.InventoryFormApplicationFragment

/**
 * Handles changes in the list of applications. Submits the list to [applicationHandler]
 * if it's not empty, or pops the back stack if it is.
 */
class ApplicationListHandler(
    val fragment: InventoryFormApplicationFragment,
    val applicationHandler: FormApplicationAdapter
) : (List<Any?>?) -> Unit {
    override fun invoke(list: List<Any?>?) {
        // A null or empty list pops this screen from the back stack instead of submitting an empty
        // list.
        if (list.isNullOrEmpty()) {
            fragment.requireActivity().supportFragmentManager.popBackStack()
        } else {
            applicationHandler.submitList(list as List<com.valleno.tradex.data.entity.view.ProductFormApplicationView>)
        }
    }
}
