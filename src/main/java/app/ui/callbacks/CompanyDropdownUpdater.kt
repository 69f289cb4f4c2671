/*
 * Refills the company spinner from an observed list, showing the first company's name as its
 * selected text.
 */
package app.ui.callbacks

import android.widget.ArrayAdapter
import app.databinding.ProductSearchBinding
import com.valleno.tradex.data.entity.Company

/** Replaces the company spinner's adapter contents and selects the first company. */
class CompanyDropdownUpdater(
    val companyAdapter: ArrayAdapter<Company>,
    val companyBinding: ProductSearchBinding
) : (List<Company>?) -> Unit {
    override fun invoke(list: List<Company>?) {
        companyAdapter.clear()
        // A null or empty list leaves the adapter empty but keeps the spinner's previous text.
        list?.let {
            if (it.isNotEmpty()) {
                companyAdapter.addAll(it)
                companyBinding.isCompetitionSpinner.setText(it[0].name, false)
            }
        }
    }
}
