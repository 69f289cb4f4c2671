/*
 * Marks each listed question as required on the product form. Types 1 and 3 get an error on their
 * input layout, and type 4 gets one on the title view with a themed icon. Other types are ignored.
 */
package app.ui.callbacks

import android.util.TypedValue
import app.databinding.ProductFormDialogBinding
import com.valleno.tradex.R
import com.valleno.tradex.data.entity.ProductFormQuestion

class QuestionErrorHighlighter(
    private val formBinding: ProductFormDialogBinding,
    private val fragment: ProductFormApplicationFragment
) : (List<ProductFormQuestion>) -> Unit {
    override fun invoke(list: List<ProductFormQuestion>) {
        list.forEach { productFormQuestion ->
            when (productFormQuestion.productQuestionTypeId) {
                1 -> {
                    formBinding.quantityLayout.error = fragment.getString(R.string.required)
                }

                3 -> {
                    formBinding.priceLayout.error = fragment.getString(R.string.required)
                }

                4 -> {
                    val drawable = fragment.resources.getDrawable(R.drawable.ic_baseline_error_18, null)
                    drawable?.let { errorDrawable ->
                        errorDrawable.setBounds(0, 0, errorDrawable.minimumWidth + 6, errorDrawable.minimumHeight + 6)
                        val value = TypedValue()
                        // The icon is tinted with the theme's colorError. The fragment must be
                        // attached here, because its context is forced non-null.
                        fragment.context!!.theme.resolveAttribute(R.attr.colorError, value, true)
                        errorDrawable.setTint(value.data)
                    }
                    formBinding.titleView.setError(fragment.getString(R.string.required), drawable)
                }
            }
        }
    }
}
