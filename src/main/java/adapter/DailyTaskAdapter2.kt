/*
 * Shows a list of DailyTaskView items in a RecyclerView, with a different row layout for each
 * entity type. getItemViewType returns the item's entityTypeId, onCreateViewHolder builds the
 * matching holder for that id, and onBindViewHolder casts the holder by the same id before filling
 * it, so the three when blocks must stay in step. Schedule exception rows show a date or time
 * range and a status taken from the current clock time. Sales territory rows show either an
 * activation task with its goals or a visit task with progress, each with a nested
 * DailyTaskGoalAdapter list. DailyTaskDiffCallback2 decides which rows change when a new list is
 * submitted.
 */
package adapter

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DailyTaskBindingBase
import app.databinding.DailyTaskItemBinding
import app.databinding.ScheduleExceptionItemBinding
import app.ui.callbacks.DailyTaskListToCustomerListDirections
import app.ui.callbacks.MultiActionClickListener
import app.util2.AppUtils
import app.util2.ClockHolder
import com.valleno.tradex.R
import com.valleno.tradex.data.entity.enum_.EntityType
import com.valleno.tradex.data.entity.enum_.ScheduleExceptionTypes
import com.valleno.tradex.data.entity.enum_.TaskType
import com.valleno.tradex.data.entity.view.DailyTaskGoalView
import com.valleno.tradex.data.entity.view.DailyTaskView
import dailytasks.DailyTaskViewHolder
import dailytasks.DoneFirstComparatorC
import dailytasks.DoneFirstComparatorD
import dailytasks.ScheduleExceptionViewHolder
import dailytasks.TaskGoalViewHolder
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

class DailyTaskAdapter2 : ListAdapter<DailyTaskView, RecyclerView.ViewHolder>(DailyTaskDiffCallback2()) {

    /**
     * The raw entity type id is the view type, so RecyclerView recycles holders only among items
     * of the same entity type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.entityTypeId
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // itemViewType comes from getItemViewType, so each cast below matches the holder that
        // onCreateViewHolder made for that id. Ids with no branch fall through to the fallback
        // TextView holder, and that holder is never bound.
        when (holder.itemViewType) {
            EntityType.CUSTOMER.id -> {
                (holder as DailyTaskViewHolder).bind(item)
                // Stores the bound item on the row view so code holding only the view can get back
                // to its DailyTaskView.
                holder.itemView.setTag(item)
            }

            EntityType.SCHEDULED_EXCEPTION.id -> {
                val viewHolder = (holder as ScheduleExceptionViewHolder)
                val scheduleException = item.scheduleException
                // With no schedule exception the binding calls are skipped, but the row still gets
                // its tag below.
                if (scheduleException != null) {
                    val binding = viewHolder.binding
                    binding.setScheduleException(scheduleException)
                    // Applies the bound variables to the views now, before the direct text and
                    // visibility edits that follow.
                    binding.executePendingBindings()

                    val color = scheduleException.exceptionType.textResId
                    binding.exceptionType.setText(color)

                    // A day off hides the whole date and time area, so neither branch below runs
                    // for it.
                    if (scheduleException.exceptionTypeId == ScheduleExceptionTypes.DAY_OFF.id) {
                        binding.datetimeWrapper.visibility = View.GONE
                    } else {
                        binding.datetimeWrapper.visibility = View.VISIBLE
                        // When both times are present they are parsed as ISO local times and shown
                        // in 12-hour form, so "14:30" is shown as "2:30 PM". A string in any other
                        // format makes LocalTime.parse throw.
                        if (scheduleException.startTime != null && scheduleException.endTime != null) {
                            binding.setTitle(
                                LocalTime.parse(scheduleException.startTime)
                                    .format(DateTimeFormatter.ofPattern("h:mm a"))
                            )
                            binding.setDetail(LocalTime.parse(scheduleException.endTime)
                                .format(DateTimeFormatter.ofPattern("h:mm a")))

                            val startTime = LocalTime.parse(scheduleException.startTime!!)
                            val endTime = LocalTime.parse(scheduleException.endTime!!)
                            // Uses the device clock at bind time, so the status changes only when
                            // the row is bound again.
                            val now = LocalTime.now()
                            // 1 = not started yet, 2 = in progress, 3 = already over
                            val stepState = if (now >= startTime && now < endTime) {
                                2
                            } else if (now >= endTime) {
                                3
                            } else {
                                1
                            }
                            when (stepState) {
                                1 -> viewHolder.bind(scheduleException.status(1))
                                2 -> viewHolder.bind(scheduleException.status(2))
                                3 -> viewHolder.bind(scheduleException.status(3))
                            }
                        } else {
                            // Without both times the row shows the start and end dates and is
                            // always treated as in progress.
                            binding.setSubtitle(ClockHolder.Formatter.formatDate(scheduleException.startDate))
                            binding.setDatetime(ClockHolder.Formatter.formatDate(scheduleException.endDate))
                            viewHolder.bind(scheduleException.status(2))
                        }
                    }

                }
                viewHolder.itemView.setTag(item)
            }

            EntityType.SALES_TERRITORY.id -> {
                val viewHolder = (holder as TaskGoalViewHolder)
                val binding = viewHolder.binding
                val ctx = binding.root.context
                // The formatted start time goes into the reward variable, and the assigned minutes
                // become the title.
                val startTime = ClockHolder.Formatter.formatTime(item.startTime)
                val title = ClockHolder.Formatter.formatMinutes(item.assignedMinutes)
                binding.setTask(item)
                binding.setReward(startTime)
                binding.setTitle(title)
                binding.executePendingBindings()

                // Only activation and visit tasks get further setup. Other task types keep just
                // the bindings above.
                if (item.taskTypeId == TaskType.ACTIVATION_TASK.id) {
                    binding.actionView.text = binding.root.resources.getString(R.string.goals)

                    val activationTask = item.activationTask
                    // With no activation task, the row's fields are cleared instead.
                    if (activationTask != null) {
                        binding.setDate(activationTask.title)
                        binding.setStatus(activationTask.description)
                        binding.setClickListener(MultiActionClickListener(activationTask.uid, item.uid))

                        binding.descriptionView.setBackgroundResource(R.drawable.chip_status_corner)
                        // resolveAttribute with resolveRefs true follows theme references, so data
                        // ends up holding the final color int for the status chip's tint.
                        val backgroundColor = TypedValue()
                        ctx.theme.resolveAttribute(
                            activationTask.taskStatus.backgroundColorAttrId,
                            backgroundColor,
                            true
                        )
                        binding.descriptionView.backgroundTintList = ColorStateList.valueOf(backgroundColor.data)
                        binding.descriptionView.setText(activationTask.taskStatus.textResId)
                        val textColor = TypedValue()
                        ctx.theme.resolveAttribute(activationTask.taskStatus.textColorAttrId, textColor, true)
                        binding.descriptionView.setTextColor(textColor.data)

                        // Each goal becomes a DailyTaskGoalView with its uid, description and done
                        // flag. A null goals list stays null.
                        val goalsList =
                            activationTask.goals?.map { DailyTaskGoalView(it.uid, it.description, it.done) }
                                ?.sortedWith(DoneFirstComparatorC())
                        // With no goals, the divider, the header and the nested list are hidden
                        // together so no empty section is left behind.
                        if (goalsList == null || goalsList.isEmpty()) {
                            binding.dividerView.visibility = View.GONE
                            binding.actionView.visibility = View.GONE
                            binding.listView.visibility = View.GONE
                        } else {
                            binding.dividerView.visibility = View.VISIBLE
                            binding.actionView.visibility = View.VISIBLE
                            binding.listView.visibility = View.VISIBLE

                            // A new nested adapter is created on every bind.
                            val adapter = DailyTaskGoalAdapter(false)
                            adapter.submitList(goalsList)

                            binding.listView.adapter = adapter
                        }
                    } else {
                        // Holders are recycled, so every field set in the branch above is reset
                        // here. Otherwise a reused row would still show the previous activation
                        // task's title, chip and goals.
                        binding.setDate(null)
                        binding.setStatus(null)
                        binding.setClickListener(null)
                        binding.descriptionView.setText("")
                        binding.descriptionView.backgroundTintList = null
                        binding.dividerView.visibility = View.GONE
                        binding.actionView.visibility = View.GONE
                        binding.listView.visibility = View.GONE
                    }

                } else if (item.taskTypeId == TaskType.VISIT.id) {
                    binding.actionView.text = binding.root.resources.getString(R.string.tasks)
                    binding.setDate("Visitar puntos de venta")
                    binding.setSubtitle(binding.root.resources.getString(
                        R.string.sales_territory_visit_goal,
                        item.salesTerritoryTaskCustomers,
                        item.target
                    ))

                    // target is asserted non-null here. Integer division truncates, so 3 customers
                    // out of a target of 4 gives 300 / 4 = 75. A target of 0 gives 0 instead of
                    // dividing by zero.
                    val progress = if (item.target!! > 0) {
                        item.salesTerritoryTaskCustomers * 100 / item.target!!
                    } else 0
                    binding.progressBar.progress = progress
                    binding.setClickListener(View.OnClickListener {
                        // Passes the entity uid, the territory name (or an empty string when there
                        // is no territory) and the task uid on to the customer list screen.
                        val directions = DailyTaskListToCustomerListDirections(item.entityUid, item.salesTerritory?.name.orEmpty(), item.uid)
                        AppUtils.popBackStack(Navigation.findNavController(it), directions)
                    })

                    binding.descriptionView.setBackgroundResource(R.drawable.chip_status_corner)
                    val backgroundColor = TypedValue()
                    // visitStatus() is evaluated once for each of the three reads below, for the
                    // background, the text and the text color.
                    ctx.theme.resolveAttribute(item.visitStatus().backgroundColorAttrId, backgroundColor, true)
                    binding.descriptionView.backgroundTintList = ColorStateList.valueOf(backgroundColor.data)
                    binding.descriptionView.setText(item.visitStatus().textResId)
                    val textColor = TypedValue()
                    ctx.theme.resolveAttribute(item.visitStatus().textColorAttrId, textColor, true)
                    binding.descriptionView.setTextColor(textColor.data)

                    // Tasks without a form template are dropped. Each kept task shows its
                    // template's uid and title together with the task's own done flag.
                    val tasksList = item.tasks?.mapNotNull {
                        it.formTemplate?.let { formTemplateView ->
                            DailyTaskGoalView(formTemplateView.uid, formTemplateView.title, it.done)
                        }
                    }?.sortedWith(DoneFirstComparatorD())
                    // A visit whose tasks are all dropped hides the section, just as a visit with
                    // no tasks does.
                    if (tasksList == null || tasksList.isEmpty()) {
                        binding.dividerView.visibility = View.GONE
                        binding.actionView.visibility = View.GONE
                        binding.listView.visibility = View.GONE
                    } else {
                        binding.dividerView.visibility = View.VISIBLE
                        binding.actionView.visibility = View.VISIBLE
                        binding.listView.visibility = View.VISIBLE

                        val adapter = DailyTaskGoalAdapter(true)
                        adapter.submitList(tasksList)

                        binding.listView.adapter = adapter
                    }
                }

                // Set for every sales territory row, whatever its task type.
                holder.itemView.setTag(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These ids must match the values getItemViewType returns and the casts in
        // onBindViewHolder.
        when (viewType) {
            EntityType.CUSTOMER.id -> {
                val binding = DailyTaskBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
                return DailyTaskViewHolder(binding, false)
            }

            EntityType.SCHEDULED_EXCEPTION.id -> {
                val binding = ScheduleExceptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ScheduleExceptionViewHolder(binding)
            }

            EntityType.SALES_TERRITORY.id -> {
                val binding = DailyTaskItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return TaskGoalViewHolder(binding)
            }

            else -> {
                // The root view of R.layout.textview must be a TextView, or this cast throws.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.textview, parent, false)
                return FallbackViewHolder(view as TextView)
            }
        }
    }

    class FallbackViewHolder(view: TextView) : RecyclerView.ViewHolder(view)

}
