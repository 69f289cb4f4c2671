package app.ui.callbacks

import com.valleno.tradex.data.entity.FormApplication

/**
 * Ignores every form application, null included; observing with it only keeps the value loaded.
 */
object FormApplicationIgnorer : (FormApplication?) -> Unit {
    override fun invoke(formApplication: FormApplication?) {}
}
