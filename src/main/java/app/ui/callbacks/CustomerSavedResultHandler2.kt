/*
 * Submits the evaluation form when the customer-saved result arrives. It acts only if the current
 * back stack entry's saved state still holds the key and the new value is true. The key is removed
 * before submitting, so a later emission finds no key and does not submit again.
 */
package app.ui.callbacks

import androidx.navigation.fragment.NavHostFragment
import com.valleno.tradex.ui.EvaluationFormApplicationFragment

class CustomerSavedResultHandler2(val fragment: EvaluationFormApplicationFragment) :
    (Any?) -> Unit {
    override fun invoke(newValue: Any?) {
        val isCustomerSaved = newValue as Boolean?
        val navBackStackEntry = NavHostFragment.findNavController(fragment).currentBackStackEntry
        val savedStateHandle = navBackStackEntry?.savedStateHandle
        val observable = savedStateHandle
            ?.contains("customer_saved")
        if (observable == true) {
            if (isCustomerSaved!!) {
                savedStateHandle?.remove<Boolean>("customer_saved")
                EvaluationFormApplicationFragment.submitForm(fragment)
            }
        }
    }
}
