package app.ui.callbacks

import kotlin.jvm.functions.Function1

class ProductFormReloadObserver(private val fragment: ProductFormApplicationFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(reload: Boolean) {
        if (reload)
            fragment.loadForm(shouldLoadTemplate = false, shouldReloadForm = false)
    }
}
