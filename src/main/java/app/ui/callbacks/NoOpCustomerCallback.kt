/*
 * Accepts an observed customer value and ignores it beyond the cast.
 */
package app.ui.callbacks

import com.valleno.tradex.data.entity.Customer

object NoOpCustomerCallback : (Any?) -> Unit {
    override fun invoke(newValue: Any?) {
        val ignored = newValue as Customer?
    }
}
