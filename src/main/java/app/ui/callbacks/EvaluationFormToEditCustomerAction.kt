/*
 * Navigation directions from the evaluation form to the edit customer dialog. They carry the
 * customer uid, an optional sales territory uid and a spinner flag as bundle arguments.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valleno.tradex.R

data class EvaluationFormToEditCustomerAction(
    val customerUid: String,
    val salesTerritoryUid: String?,
    val showLocationSpinner: Boolean = false
) : NavDirections {
    override val actionId: Int = R.id.action_evaluation_form_application_fragment_to_edit_customer_dialog

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("customerUid", this.customerUid)
            // A null territory uid is still put under its key, as a null string.
            result.putString("salesTerritoryUid", this.salesTerritoryUid)
            // Callers that omit the flag send false, so the spinner stays hidden unless asked for.
            result.putBoolean("showLocationSpinner", this.showLocationSpinner)
            return result
        }

    override fun toString(): String =
        "ActionEvaluationFormApplicationFragmentToEditCustomerDialog(customerUid=$customerUid, salesTerritoryUid=" +
            "$salesTerritoryUid, showLocationSpinner=$showLocationSpinner)"
}
