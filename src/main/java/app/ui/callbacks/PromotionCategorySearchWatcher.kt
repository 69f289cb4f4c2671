package app.ui.callbacks

import android.text.Editable
import android.text.TextWatcher
import com.valleno.tradex.ui.PromotionComplianceFragment

/**
 * Turns the text of the category dropdown into the category filter. Text that names no category,
 * such as "Todas", clears the filter (null switches it off).
 */
class PromotionCategorySearchWatcher(private val fragment: PromotionComplianceFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val category = fragment.viewModel.productCategories.value?.firstOrNull { it.name == s.toString() }
        fragment.viewModel.brandQuery.value = category?.uid
    }

    override fun afterTextChanged(s: Editable?) {}
}
