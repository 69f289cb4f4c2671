/*
 * Describes the navigation from the customer list to the new-customer dialog. The two uids passed
 * in are packed into a Bundle under string keys, together with a flag that is always false, and
 * the navigation library reads that Bundle along with the action id. Equality and the hash cover
 * all three values, so two directions built from the same uids compare equal.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valleno.tradex.R

public class CustomerListToNewCustomerDirections(
  dailyTaskUid: String?,
  salesTerritoryUid: String?
) : NavDirections {
  public val dailyTaskUid: String? = dailyTaskUid

  public val salesTerritoryUid: String? = salesTerritoryUid

  /**
   * This is not a constructor parameter, so every instance sends false.
   */
  public val showLocationSpinner: Boolean = false

  public override val actionId: Int get() = R.id.action_customer_list_fragment_to_new_customer_dialog

  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("dailyTaskUid", this.dailyTaskUid)
    result.putString("salesTerritoryUid", this.salesTerritoryUid)
    result.putBoolean("showLocationSpinner", this.showLocationSpinner)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is CustomerListToNewCustomerDirections)
            return false
    if (this.dailyTaskUid != other.dailyTaskUid) {
      return false
    }
    if (this.salesTerritoryUid != other.salesTerritoryUid) {
      return false
    }
    if (this.showLocationSpinner != other.showLocationSpinner) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    var result = dailyTaskUid?.hashCode() ?: 0
    result = 31 * result + (salesTerritoryUid?.hashCode() ?: 0)
    // Both nullable uids are folded with factor 31, a null uid counting as 0, and then 1 or 0 is
    // added for the flag.
    result = 31 * result + (if (showLocationSpinner) 1 else 0)
    return result
  }

  public override fun toString(): String {
    var result =
            "ActionCustomerListFragmentToNewCustomerDialog(dailyTaskUid=${dailyTaskUid}, salesTerritoryUid=${salesTerritoryUid}, showLocationSpinner=${showLocationSpinner})"
    return result
  }
}
