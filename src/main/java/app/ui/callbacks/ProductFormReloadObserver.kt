/*
 * Observer that dismisses the product form fragment when reload is true; false is ignored.
 */
package app.ui.callbacks


class ProductFormReloadObserver(private val fragment: ProductFormApplicationFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(reload: Boolean) {
        if (reload)
            fragment.dismiss()
    }
}
