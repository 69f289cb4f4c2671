/*
 * Observer that shows the fragment's loading indicator while loading is true and sets it to GONE,
 * taking no layout space, otherwise.
 */
package app.ui.callbacks

import android.view.View

class ProductFormProgressVisibilityObserver(private val fragment: ProductFormApplicationFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(loading: Boolean) {
        fragment.binding.loadingIndicator.visibility =
            if (loading) View.VISIBLE else View.GONE
    }
}
