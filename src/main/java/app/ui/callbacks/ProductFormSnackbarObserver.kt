/*
 * Observer that shows each non-null message as a long Snackbar on the fragment's root view and
 * then clears formName; a null message does neither.
 */
package app.ui.callbacks

import com.google.android.material.snackbar.Snackbar

class ProductFormSnackbarObserver(private val fragment: ProductFormApplicationFragment) :
    Function1<String?, Unit> {
    override fun invoke(message: String?) {
        message?.apply {
            Snackbar.make(fragment.binding.root, message, Snackbar.LENGTH_LONG).show()
            fragment.productFormApplicationViewModel.formName.value = null
        }
    }
}
