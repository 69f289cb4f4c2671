/*
 * Navigation action to the inventory form template screen, built from a customer UID, a template
 * UID and a title. arguments writes those plus formApplicationUid into a fresh Bundle, and
 * equality, hash and toString cover all four values.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valleno.tradex.R

class ActionCustomerToInventoryFormArgs(
    val customerUid: String,
    val formTemplateUid: String,
    val title: String
) : NavDirections {
    /**
     * Fixed at null and not settable, so the Bundle always holds a formApplicationUid key with a
     * null value rather than lacking the key.
     */
    val formApplicationUid: String? = null

    override val actionId: Int = R.id.action_customer_fragment_to_inventory_form_template_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("customerUid", this.customerUid)
            result.putString("formTemplateUid", this.formTemplateUid)
            result.putString("title", this.title)
            result.putString("formApplicationUid", this.formApplicationUid)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionCustomerToInventoryFormArgs) return false
        if (customerUid != other.customerUid) return false
        if (formTemplateUid != other.formTemplateUid) return false
        if (title != other.title) return false
        if (formApplicationUid != other.formApplicationUid) return false
        return true
    }

    override fun hashCode(): Int {
        var result = customerUid.hashCode()
        result = 31 * result + formTemplateUid.hashCode()
        result = 31 * result + title.hashCode()
        // The null formApplicationUid folds in as 0 after the three required strings.
        result = 31 * result + (formApplicationUid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionCustomerFragmentToInventoryFormTemplateFragment(customerUid=$customerUid, formTemplateUid=$formTemplateUid, title=$title, formApplicationUid=$formApplicationUid)"
    }
}
