/*
 * Navigation action from an evaluation form application to an inventory form template, carrying
 * customer and template uids, a title and an optional form application uid. Each read of arguments
 * builds a new Bundle keyed by the property names. Equality and hashing cover all four values.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valleno.tradex.R

class EvaluationFormToInventoryFormTemplateDirections(
    val customerUid: String,
    val formTemplateUid: String,
    val title: String,
    val formApplicationUid: String?
) : NavDirections {
    override val actionId: Int = R.id.action_evaluation_form_application_fragment_to_inventory_form_template_fragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("customerUid", customerUid)
            result.putString("formTemplateUid", formTemplateUid)
            result.putString("title", title)
            // A null formApplicationUid is still written under its key, so the key is present with
            // a null value.
            result.putString("formApplicationUid", formApplicationUid)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvaluationFormToInventoryFormTemplateDirections) return false
        if (customerUid != other.customerUid) return false
        if (formTemplateUid != other.formTemplateUid) return false
        if (title != other.title) return false
        if (formApplicationUid != other.formApplicationUid) return false
        return true
    }

    override fun hashCode(): Int {
        var result = customerUid.hashCode()
        result = result * 31 + formTemplateUid.hashCode()
        result = result * 31 + title.hashCode()
        // Fields fold in declaration order with multiplier 31; a null formApplicationUid adds 0,
        // so the last step is just the running total times 31.
        result = result * 31 + (formApplicationUid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionEvaluationFormApplicationFragmentToInventoryFormTemplateFragment(customerUid=$customerUid, formTemplateUid=$formTemplateUid, title=$title, formApplicationUid=$formApplicationUid)"
    }
}
