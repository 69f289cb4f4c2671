/*
 * Binds task goals to rows that show either a numeric field, for goals with a positive quantity,
 * or a checkbox. Each bind attaches new listeners tied to that goal and position. View tags carry
 * state between binds: the field's tag holds its current watcher, and the row's tag holds the last
 * goal shown.
 */
package adapter

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TaskGoalBinding
import com.valleno.tradex.data.entity.TaskGoal

class TaskGoalAdapter(
    @JvmField val onGoalChanged: (TaskGoal) -> Unit
) : ListAdapter<TaskGoal, TaskGoalAdapter.TaskGoalViewHolder>(TaskGoalDiffCallback()) {

    /**
     * Read once per bind, so a change shows only on rows bound afterwards.
     */
    var editable: Boolean = false

    override fun onBindViewHolder(holder: TaskGoalViewHolder, position: Int) {
        val goal = getItem(position)
        val checkListener = TaskGoalCheckListener(position, goal, this)
        val focusListener = TaskGoalFocusListener(goal, this)
        val editable = editable
        val textWatcher = TaskGoalTextWatcher(position, goal, this)

        holder.binding.apply {
            // Detach the watcher left on the field by a previous bind
            goalLayout.editText?.apply {
                onFocusChangeListener = null
                if (tag != null && tag is TextWatcher) removeTextChangedListener(tag as TextWatcher)
            }
            // A null or 0.0 quantity hides the field and leaves only the checkbox.
            if (goal.quantity != null && goal.quantity!! > 0.0) {
                goalLayout.editText?.apply {
                    goalLayout.visibility = View.VISIBLE
                    isEnabled = editable
                    // Text is written only when the row last showed another goal, so later binds
                    // keep what was typed. The watcher is detached here, so setText cannot fire it.
                    if (holder.itemView.tag !== goal) {
                        setText(goal.textFinalQuantity)
                        setSelection(text.toString().length)
                    }

                    addTextChangedListener(textWatcher)
                    onFocusChangeListener = focusListener
                    tag = textWatcher
                }
                goalCheckBox.isClickable = false
            } else {
                goalLayout.visibility = View.GONE
                // setOnClickListener makes the box clickable, while the read-only case turns
                // clicking off.
                if (editable) goalCheckBox.setOnClickListener(checkListener)
                else goalCheckBox.isClickable = editable
            }

            // A null flag counts as false, so the keyboard shows Done.
            if (goal.enableImeActionNext == true) {
                goalLayout.editText?.imeOptions = EditorInfo.IME_ACTION_NEXT
            } else {
                goalLayout.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
            }

            setTaskGoal(goal)
            // Applies the new goal to the views at once instead of on the next frame.
            executePendingBindings()

        }

        // Set last so the next bind compares with this goal. The check is by identity, so an equal
        // but new TaskGoal instance still has its text rewritten.
        holder.itemView.tag = goal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskGoalViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = TaskGoalBinding.inflate(inflater, parent, false)
        return TaskGoalViewHolder(binding)
    }

    class TaskGoalViewHolder(val binding: TaskGoalBinding) : RecyclerView.ViewHolder(binding.root)

}
