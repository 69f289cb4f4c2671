package dailytasks

import android.view.View
import androidx.navigation.Navigation
import app.ui.callbacks.DailyTaskListToCustomerDirections
import app.util2.AppUtils
import com.valleno.tradex.data.entity.view.DailyTaskView

/**
 * Opens the customer of a daily task from the daily task list; rows created locally for a sales
 * territory go through ViewClickListener kind 1 instead. kind is the lambda-group code the row
 * passes (4), the only one there is. Without a customer the click does nothing.
 */
class TaskAction(val kind: Int, val dailyTaskView: DailyTaskView) : View.OnClickListener {
    override fun onClick(view: View) {
        val customer = dailyTaskView.customer ?: return
        AppUtils.popBackStack(
            Navigation.findNavController(view),
            DailyTaskListToCustomerDirections(customer.uid, customer.name, dailyTaskView.uid)
        )
    }
}
