/*
 * Writes each edit of a goal's field back into the goal. The text is parsed as a Double, or null
 * when empty or not a number, and stored; then the row is refreshed and the goal is reported to
 * onGoalChanged.
 */
package adapter

import android.text.Editable
import android.text.TextWatcher
import com.valleno.tradex.data.entity.TaskGoal

class TaskGoalTextWatcher(
    private val position: Int,
    private val goal: TaskGoal,
    private val adapter: TaskGoalAdapter
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {

        val value = s.toString().toDoubleOrNull()
        goal.setValue(value)
        adapter.notifyItemRangeChanged(position, 1, true)
        adapter.onGoalChanged.invoke(goal)
    }
}
