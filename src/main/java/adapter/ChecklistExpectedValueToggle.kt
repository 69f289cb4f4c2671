/*
 * Callable that reports a checklist item's id with false only when its expectedValue is exactly
 * false; true or null reports true.
 */
package adapter

import com.valleno.tradex.data.entity.view.AssetChecklistView

class ChecklistExpectedValueToggle(
    private val checklistView: AssetChecklistView,
    private val onToggle: (Int, Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        val item = checklistView.assetChecklistItem
        if (item.expectedValue == false) {
            onToggle(item.id, false)
        } else {
            onToggle(item.id, true)
        }
    }
}
