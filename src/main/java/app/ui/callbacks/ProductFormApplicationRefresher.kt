package app.ui.callbacks

import kotlin.jvm.internal.Lambda

/**
 * Reloads the form, keeping the already loaded product and statuses.
 */
class ProductFormApplicationRefresher(private val fragment: ProductFormApplicationFragment) :
    Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.loadForm(reloadProduct = false, reloadStatuses = false)
    }
}
