/*
 * Applies one loaded task view to ActivationTaskFragment's screen: the action bar and headline
 * title, the description and the status chip. It also fills the goal list and the comment list and
 * sets which action buttons are visible. The class is a function object whose body runs inside
 * with(fragment), so binding, viewModel, activity and viewLifecycleOwner all refer to the
 * fragment's own members. Goals are sorted and submitted only while the goal adapter is still
 * empty, whereas comments are replaced on every call that carries a comment list.
 */
package com.valleno.tradex.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.valleno.tradex.data.entity.enum_.TaskStatus
import com.valleno.tradex.data.entity.view.TaskWithGoalsAndCommentsView
import app.ui.callbacks.TaskCommentComparator
import app.ui.callbacks.TaskGoalQuantityComparator
import app.ui.callbacks.TaskStatusHandler
import adapter.TaskCommentAdapter
import adapter.TaskGoalAdapter
import app.ui.common.ChipStyler

/**
 * Updates the task screen with the loaded task, its goals and its comments.
 */
class TaskDetailsUpdater(
    private val fragment: ActivationTaskFragment,
    private val goalsAdapter: TaskGoalAdapter,
    private val commentsAdapter: TaskCommentAdapter
) : (TaskWithGoalsAndCommentsView) -> Unit {

    /**
     * The activity must be an AppCompatActivity and the title must be non-null; otherwise the cast
     * or a !! throws before the screen is fully updated.
     */
    override fun invoke(taskView: TaskWithGoalsAndCommentsView) {
        with(fragment) {
            // Update title bar
            (activity as AppCompatActivity).supportActionBar?.let {
                it.title = taskView.title!!
            }

            val binding = binding

            // Update task title
            binding.activationTaskTitle.text = taskView.title!!

            // Update task description
            binding.activationTaskDescription.text = taskView.description

            taskView.estimatedHours?.toDouble()

            // The status supplies the chip's label resource and colour attributes, so the chip's
            // look follows the status alone.
            taskView.taskStatus.run {
                ChipStyler.styleChip(
                    binding.activationStateIndicator,
                    binding.root.resources.getString(textResId),
                    textColorAttrId,
                    backgroundColorAttrId,
                    true
                )
            }

            // Sort goals for displaying
            val goals = taskView.taskGoal.sortedWith(TaskGoalQuantityComparator())

            // Add input action when goals have quantity input
            val oldGoals = goals.mapIndexed { index, goal ->
                // Last element doesn't get the 'next' IME action
                goal.enableImeActionNext = goal.quantity != null && index < goals.size - 1
                // The same goal objects are mutated and returned. For example, with three goals
                // that all have a quantity, indices 0 and 1 get enableImeActionNext true and index
                // 2 gets false; a goal without a quantity always gets false.
                goal
            }

            // Display goals on task fragment (only if empty)
            val newGoals = oldGoals.toList()
            // Only the first call fills the goal list; later task views never replace goals the
            // adapter already shows.
            if (goalsAdapter.currentList.isEmpty()) {
                goalsAdapter.submitList(newGoals)
            }

            // Update task comments when list is available
            taskView.taskComments
                ?.let { it.sortedWith(TaskCommentComparator()) }
                ?.also { comments ->
                    commentsAdapter.items.clear()
                    // A null comment list leaves the adapter untouched. A non-null list, even an
                    // empty one, replaces all items, and notifyDataSetChanged redraws the whole
                    // list because the items were swapped in bulk.
                    commentsAdapter.items.addAll(comments)
                    commentsAdapter.notifyDataSetChanged()
                }

            // Keep UI states in sync
            viewModel.taskState.observe(
                viewLifecycleOwner, ViewModelObserver(
                    TaskStatusHandler(goalsAdapter, commentsAdapter)
                )
            )

            // Buttons shown per status: PENDING shows only start; IN_PROGRESS shows finish, pause
            // and add comment; ON_PAUSE shows finish and resume; FINISHED and
            // FINISHED_BY_SUPERVISOR show none. Any other status leaves visibility as it was.
            when (taskView.taskStatus) {
                TaskStatus.PENDING -> {
                    binding.buttonFinishActivationTask.visibility = View.GONE
                    binding.buttonResumeActivationTask.visibility = View.GONE
                    binding.buttonPauseActivationTask.visibility = View.GONE
                    binding.buttonAddComment.visibility = View.GONE
                    binding.buttonStartActivationTask.visibility = View.VISIBLE
                }
                TaskStatus.IN_PROGRESS -> {
                    binding.buttonFinishActivationTask.visibility = View.VISIBLE
                    binding.buttonResumeActivationTask.visibility = View.GONE
                    binding.buttonPauseActivationTask.visibility = View.VISIBLE
                    binding.buttonStartActivationTask.visibility = View.GONE
                    binding.buttonAddComment.visibility = View.VISIBLE
                }
                TaskStatus.ON_PAUSE -> {
                    binding.buttonFinishActivationTask.visibility = View.VISIBLE
                    binding.buttonResumeActivationTask.visibility = View.VISIBLE
                    binding.buttonPauseActivationTask.visibility = View.GONE
                    binding.buttonAddComment.visibility = View.GONE
                    binding.buttonStartActivationTask.visibility = View.GONE
                }
                TaskStatus.FINISHED, TaskStatus.FINISHED_BY_SUPERVISOR -> {
                    binding.buttonFinishActivationTask.visibility = View.GONE
                    binding.buttonResumeActivationTask.visibility = View.GONE
                    binding.buttonPauseActivationTask.visibility = View.GONE
                    binding.buttonStartActivationTask.visibility = View.GONE
                    binding.buttonAddComment.visibility = View.GONE
                }
                else -> {}
            }
        }
    }
}
