/*
 * Passes each non-null list it receives to the asset list adapter as a list of AssetView, and
 * ignores null.
 */
package app.ui.callbacks

import adapter.AssetListAdapter

class ListObserver<T>(private val adapter: AssetListAdapter) : (List<T>?) -> Unit {

    public override fun invoke(t: List<T>?) {
        if (t != null) {
            adapter.submitList(t as List<com.valleno.tradex.data.entity.view.AssetView>)
        }
    }
}
