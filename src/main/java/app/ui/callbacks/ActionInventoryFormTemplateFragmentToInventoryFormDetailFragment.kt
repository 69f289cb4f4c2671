/*
 * Supplies a navigation action's id and three arguments, packing them into a Bundle each time
 * `arguments` is read. The equality, hash and text methods all use the same three fields, so two
 * instances holding equal values compare equal and print identically.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valleno.tradex.R

class ActionInventoryFormTemplateFragmentToInventoryFormDetailFragment(
    val formApplicationUid: String,
    val formTemplateUid: String,
    val isSubForm: Boolean,
) : NavDirections {
    override val actionId: Int = R.id.action_inventory_form_template_fragment_to_inventory_form_detail_fragment

    /**
     * A new Bundle is built on every read. The keys are the literal strings formApplicationUid,
     * formTemplateUid and isSubForm, and any code reading the bundle must use these exact strings.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("formApplicationUid", this.formApplicationUid)
            result.putString("formTemplateUid", this.formTemplateUid)
            result.putBoolean("isSubForm", this.isSubForm)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // This compares exact classes rather than using `is`, so an instance of a subclass never
        // equals this one.
        if (other == null || other::class != ActionInventoryFormTemplateFragmentToInventoryFormDetailFragment::class) {
            return false
        }

        other as ActionInventoryFormTemplateFragmentToInventoryFormDetailFragment

        if (this.formApplicationUid != other.formApplicationUid) {
            return false
        }
        if (this.formTemplateUid != other.formTemplateUid) {
            return false
        }
        if (this.isSubForm != other.isSubForm) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = formApplicationUid.hashCode()
        result = 31 * result + formTemplateUid.hashCode()
        // The Boolean adds 1 or 0, so two actions that differ only in isSubForm have hashes one
        // apart.
        result = 31 * result + (if (isSubForm) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ActionInventoryFormTemplateFragmentToInventoryFormDetailFragment(formApplicationUid=${this.formApplicationUid}, formTemplateUid=${this.formTemplateUid}, isSubForm=${this.isSubForm})"
    }
}
