/*
 * Each invocation calls dismiss on the held fragment, so it fits anywhere a zero-argument callback
 * is expected.
 */
package app.ui.callbacks

import kotlin.jvm.internal.Lambda

/**
 * Closes the product form dialog.
 */
class ProductFormApplicationRefresher(private val fragment: ProductFormApplicationFragment) :
    Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.dismiss()
    }
}
