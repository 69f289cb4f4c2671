package app.ui.callbacks

import adapter.FormTemplateAdapter
import app.databinding.ActionSheetBinding

/** Submits the list to the adapter and tells the binding whether the list has items. */
class ListEmptyStateUpdater(
    val adapterOwner: FormTemplateAdapter,
    val listener: ActionSheetBinding
) : (List<Any?>?) -> Unit {
    override fun invoke(list: List<Any?>?) {
        // A null list keeps the adapter's previous items.
        list?.let { adapterOwner.submitList(it as List<com.valleno.tradex.data.entity.FormTemplate>) }
        // True only when the list has items. Null or empty gives false.
        listener.setLoading(!list.isNullOrEmpty())
    }
}
