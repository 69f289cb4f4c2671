/*
 * Navigation directions to the activation task screen. They pass both uids as string arguments
 * under the keys "taskUid" and "dailyTaskUid", which the destination must read by those names.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valleno.tradex.R

data class DailyTaskToActivationTaskAction(
    val taskUid: String,
    val dailyTaskUid: String
) : NavDirections {
    override val actionId: Int = R.id.action_daily_task_list_fragment_to_activation_task_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("taskUid", this.taskUid)
            result.putString("dailyTaskUid", this.dailyTaskUid)
            return result
        }

    override fun toString(): String =
        "ActionDailyTaskListFragmentToActivationTaskFragment(taskUid=$taskUid, dailyTaskUid=$dailyTaskUid)"
}
