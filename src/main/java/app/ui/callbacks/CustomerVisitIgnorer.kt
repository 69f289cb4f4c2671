package app.ui.callbacks

import com.valleno.tradex.data.entity.CustomerVisit

/**
 * Ignores every visit, null included; observing with it only keeps the last visit loaded.
 */
object CustomerVisitIgnorer : (CustomerVisit?) -> Unit {
    override fun invoke(visit: CustomerVisit?) {}
}
