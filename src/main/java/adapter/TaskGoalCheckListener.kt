/*
 * Handles a click on a goal's checkbox. It copies the checked state into taskGoal.done, passes the
 * changed goal to the adapter's onGoalChanged, and then has the adapter rebind the stored position
 * with payload true.
 */
package adapter

import android.view.View
import android.widget.CheckBox
import com.valleno.tradex.data.entity.TaskGoal

internal class TaskGoalCheckListener(
    private val position: Int,
    private val taskGoal: TaskGoal,
    private val adapter: TaskGoalAdapter,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        taskGoal.run {
            // The clicked view must be a CheckBox; any other view throws ClassCastException. The
            // goal is changed in place.
            done = (view as CheckBox).isChecked
            adapter.onGoalChanged.invoke(this)
            adapter.notifyItemChanged(position, true)
        }
    }
}
