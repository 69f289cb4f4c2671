/*
 * Binds one daily-task row of a RecyclerView. bind first fills the binding variables with the
 * formatted start time and assigned minutes, then branches on taskTypeId. Activation-task rows
 * take their title, description, status chip and goals from activationTask; visit rows use a fixed
 * title, the visit status and the form templates of their tasks. Both paths build
 * DailyTaskGoalView items, sort undone ones first with a comparator from this package, and hand
 * them to a new DailyTaskGoalAdapter, or hide the divider, label and list when there is nothing to
 * show.
 */
package dailytasks

import adapter.DailyTaskGoalAdapter
import adapter.TaskClickListener
import adapter.ViewClickListener
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valleno.tradex.R
import com.valleno.tradex.data.entity.enum_.TaskType
import com.valleno.tradex.data.entity.view.DailyTaskGoalView
import com.valleno.tradex.data.entity.view.DailyTaskView
import app.databinding.DailyTaskBindingBase
import app.util2.ClockHolder

class DailyTaskViewHolder(val binding: DailyTaskBindingBase, val visitMode: Boolean) : RecyclerView.ViewHolder(binding.root) {

    fun bind (dailyTaskView: DailyTaskView) {
        val context = binding.root.context
        val formattedDate = ClockHolder.Formatter.formatTime(dailyTaskView.startTime)
        val formattedStatus = ClockHolder.Formatter.formatMinutes(dailyTaskView.assignedMinutes)
        binding.setDailyTask(dailyTaskView)
        binding.setTitle(formattedDate)
        binding.setStatus(formattedStatus)
        // Applies the variables at once rather than on the next frame, so a recycled row does not
        // briefly show the previous task.
        binding.executePendingBindings()
        val taskType = dailyTaskView.taskTypeId
        val labelView = binding.sectionTitle
        val commentList = binding.taskCommentList
        val divider = binding.goalTotalDivisor
        val chipStatus = binding.statusChip
        val itemView = binding.root
        // Any taskTypeId other than these two updates only the variables set above; the chip,
        // listener and list keep what an earlier bind left.
        if (taskType == TaskType.ACTIVATION_TASK.id) {
            labelView.setText(itemView.resources.getString(R.string.goals))
            val task = dailyTaskView.activationTask
            // If activationTask is null, the row's fields are cleared instead.
            task?.let {
                binding.setDueDate(it.title)
                binding.setSubtitle(it.description)
                binding.setClickListener(TaskClickListener(it.uid, dailyTaskView.uid, 1))
                // Throws a NullPointerException if the view has no context; the code below treats
                // context as non-null.
                context!!
                chipStatus.setBackgroundResource(R.drawable.chip_status_corner)
                val backgroundColor = TypedValue()
                // With resolveRefs true, an attribute that points at a color resource is followed
                // to its final value, which data then holds as a color int.
                context.theme.resolveAttribute(it.taskStatus.backgroundColorAttrId, backgroundColor, true)
                chipStatus.backgroundTintList = ColorStateList.valueOf(backgroundColor.data)
                chipStatus.setText(it.taskStatus.textResId)
                val textColor = TypedValue()
                context.theme.resolveAttribute(it.taskStatus.textColorAttrId, textColor, true)
                chipStatus.setTextColor(textColor.data)
                val originalList = it.goals
                val goalList: List<DailyTaskGoalView>?
                if (originalList != null) {
                    goalList = originalList
                        .map { goal -> DailyTaskGoalView(goal.uid, goal.description, goal.done) }
                        .sortedWith(DoneFirstComparatorA<DailyTaskGoalView>())
                } else {
                    goalList = null
                }
                // Null and empty lists are treated alike: the whole goals section is hidden.
                if (goalList != null && !goalList.isEmpty()) {
                    divider.visibility = View.VISIBLE
                    labelView.visibility = View.VISIBLE
                    commentList.visibility = View.VISIBLE
                    // A new adapter is created on every bind, so no list state carries over
                    // between recycled rows.
                    val goalAdapter = DailyTaskGoalAdapter(false)
                    goalAdapter.submitList(goalList)
                    commentList.adapter = goalAdapter
                } else {
                    divider.visibility = View.GONE
                    labelView.visibility = View.GONE
                    commentList.visibility = View.GONE
                }
            } ?: run {
                // Clearing every field, including the chip tint, keeps a recycled row from showing
                // another task's data.
                binding.setDueDate(null)
                binding.setSubtitle(null)
                binding.setClickListener(null)
                chipStatus.setText("")
                chipStatus.backgroundTintList = null
                divider.visibility = View.GONE
                labelView.visibility = View.GONE
                commentList.visibility = View.GONE
            }
        } else if (taskType == TaskType.VISIT.id) {
            binding.setExpanded(visitMode)
            labelView.setText(itemView.resources.getString(R.string.tasks))
            binding.setDueDate("Visitar punto de venta")
            // Rows with isLocalInstance get a ViewClickListener, others a TaskAction; both receive
            // the whole dailyTaskView.
            val listener = if (dailyTaskView.isLocalInstance)
                ViewClickListener(1, dailyTaskView)
            else {
                TaskAction(4, dailyTaskView)
            }
            binding.setClickListener(listener)
            context!!
            chipStatus.setBackgroundResource(R.drawable.chip_status_corner)
            val backgroundColor = TypedValue()
            context.theme.resolveAttribute(dailyTaskView.visitStatus().backgroundColorAttrId, backgroundColor, true)
            chipStatus.backgroundTintList = ColorStateList.valueOf(backgroundColor.data)
            chipStatus.setText(dailyTaskView.visitStatus().textResId)
            val textColor = TypedValue()
            context.theme.resolveAttribute(dailyTaskView.visitStatus().textColorAttrId, textColor, true)
            chipStatus.setTextColor(textColor.data)
            val originalList = dailyTaskView.tasks
            val goalList: List<DailyTaskGoalView>?
            if (originalList != null) {
                // Tasks without a formTemplate are dropped: three tasks, one of them lacking a
                // template, give two rows titled by template and marked by the task's done flag.
                goalList = originalList
                    .mapNotNull { taskView ->
                        taskView.formTemplate?.let { DailyTaskGoalView(it.uid, it.title, taskView.done) }
                    }
                    .sortedWith(DoneFirstComparatorB<DailyTaskGoalView>())
            } else {
                goalList = null
            }
            if (goalList != null && !goalList.isEmpty()) {
                divider.visibility = View.VISIBLE
                labelView.visibility = View.VISIBLE
                commentList.visibility = View.VISIBLE
                val goalAdapter = DailyTaskGoalAdapter(false)
                goalAdapter.submitList(goalList)
                commentList.adapter = goalAdapter
            } else {
                divider.visibility = View.GONE
                labelView.visibility = View.GONE
                commentList.visibility = View.GONE
            }
        }
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

}
