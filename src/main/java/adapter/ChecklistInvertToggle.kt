/*
 * Callable that reports a checklist item's id with the opposite of its expectedValue: true gives
 * false, while false or null gives true.
 */
package adapter

import com.valleno.tradex.data.entity.view.AssetChecklistView

class ChecklistInvertToggle(
    private val checklistView: AssetChecklistView,
    private val onToggle: (Int, Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        val item = checklistView.assetChecklistItem
        if (item.expectedValue == true) {
            onToggle(item.id, false)
        } else {
            onToggle(item.id, true)
        }
    }
}
