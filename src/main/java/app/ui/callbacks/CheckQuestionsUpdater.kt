/*
 * Pushes an observed list of checklist entries into the dialog's question adapter and redraws it.
 * A null or empty list leaves the previous entries in place.
 */
package app.ui.callbacks

import com.valleno.tradex.data.entity.AssetLocation as AssetCheckChecklist
import com.valleno.tradex.ui.AssetCheckDialog

class CheckQuestionsUpdater(val dialog: AssetCheckDialog) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val questions: List<AssetCheckChecklist>? = data as List<AssetCheckChecklist>?
        val adapter = dialog.checkQuestionsAdapter
        if (!questions.isNullOrEmpty()) {
            adapter.assetLocations = questions
            adapter.notifyDataSetChanged()
        }
    }
}
