package app.ui.callbacks

import android.text.Editable
import android.text.TextWatcher
import com.valleno.tradex.ui.PromotionComplianceFragment

/**
 * Turns the text of the brand dropdown into the brand filter. Text that names no brand, such as
 * "Todas", clears the filter (null switches it off).
 */
class CategorySearchWatcher(private val fragment: PromotionComplianceFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val brand = fragment.viewModel.brands.value?.firstOrNull { it.name == s.toString() }
        fragment.viewModel.searchQuery.value = brand?.uid
    }

    override fun afterTextChanged(s: Editable?) {}
}
