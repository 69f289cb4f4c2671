/*
 * Observer that sets the question adapter's assetCategories and redraws every row, but only for a
 * non-empty list; null or empty emissions keep the previous categories.
 */
package app.ui.callbacks

import com.valleno.tradex.data.entity.AssetCategory
import com.valleno.tradex.ui.NewAssetDialog

class NewAssetFilteredQuestionsObserver(private val dialog: NewAssetDialog) :
    Function1<List<Any>?, Unit> {
    override fun invoke(questions: List<Any>?) {
        with(dialog.newAssetQuestionsAdapter) {
            if (!questions.isNullOrEmpty()) {
                assetCategories = questions as List<AssetCategory>
                notifyDataSetChanged()
            }
        }
    }
}
