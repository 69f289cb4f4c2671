/*
 * Navigation action to the evaluation form screen carrying a customer UID, a form template UID and
 * a title, all non-null. Each read of arguments builds a new Bundle with those three strings, and
 * equals, hashCode and toString use the same fields.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valleno.tradex.R

class ActionCustomerToEvaluationFormArgs(
    val customerUid: String,
    val formTemplateUid: String,
    val title: String
) : NavDirections {
    override val actionId: Int = R.id.action_customer_fragment_to_evaluation_form_application_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("customerUid", this.customerUid)
            result.putString("formTemplateUid", this.formTemplateUid)
            result.putString("title", this.title)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionCustomerToEvaluationFormArgs) return false
        if (customerUid != other.customerUid) return false
        if (formTemplateUid != other.formTemplateUid) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with a multiplier of 31, giving 31*(31*h(customerUid) +
        // h(formTemplateUid)) + h(title), so swapping two field values changes the hash.
        var result = customerUid.hashCode()
        result = 31 * result + formTemplateUid.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionCustomerFragmentToEvaluationFormApplicationFragment(customerUid=$customerUid, formTemplateUid=$formTemplateUid, title=$title)"
    }
}
