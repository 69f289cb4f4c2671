/*
 * Builds the sales territory tree for the edit-customer dialog and shows its top level, along with
 * whether the customer was created today.
 */
package app.ui.callbacks

import com.valleno.tradex.data.entity.SalesTerritory
import com.valleno.tradex.ui.EditCustomerDialog

class SalesTerritoryObserver(private val dialog: EditCustomerDialog) : (List<SalesTerritory>) -> Unit {

    public override fun invoke(value: List<SalesTerritory>) {
        // Roots are territories whose parentUid is null or empty, so A plus B with parent A gives
        // the single root A.
        val territories: MutableList<SalesTerritory> = ArrayList()
        for (territory in value) {
            if (territory.parentUid.isNullOrEmpty()) {
                territories.add(territory)
            }
        }
        for (territory in territories) {
            // Each root fills its children from the full list, not only from the list of roots.
            territory.populateChildren(value)
        }
        // When there are no roots, the container is left as it was.
        if (territories.isNotEmpty()) {
            // remove all the views from the container
            dialog.salesTerritoryContainer.removeAllViews()
            dialog.showSalesTerritoryLevel(territories, dialog.customerViewModel.isCreatedToday.value)
        }
    }
}
