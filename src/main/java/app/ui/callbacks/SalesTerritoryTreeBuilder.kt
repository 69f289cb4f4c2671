/*
 * Turns a flat list of sales territories into a tree for the new-customer dialog. Entries with a
 * null or empty parent uid become roots, and each root fills its children from the whole list. The
 * dialog's territory views are then rebuilt, starting at the root level.
 */
package app.ui.callbacks

import com.valleno.tradex.data.entity.SalesTerritory
import com.valleno.tradex.ui.NewCustomerDialog

class SalesTerritoryTreeBuilder(val dialog: NewCustomerDialog) : (Any?) -> Unit {
    override fun invoke(list: Any?) {
        val roots = list
            as List<SalesTerritory>

        var rootList: MutableList<SalesTerritory> = mutableListOf()
        roots.forEach {
            if (it.parentUid.isNullOrEmpty())
                rootList.add(it)
        }

        rootList.forEach { rootNode ->
            rootNode.populateChildren(roots)
        }

        // With no roots, the existing views are left in place.
        if (rootList.isNotEmpty()) {
            dialog.salesTerritoryContainer.removeAllViews()
            dialog.addTerritoryLevel(rootList)
        }
    }
}
