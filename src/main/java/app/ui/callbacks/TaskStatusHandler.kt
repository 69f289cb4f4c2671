package app.ui.callbacks

import adapter.TaskCommentAdapter
import adapter.TaskGoalAdapter
import com.valleno.tradex.data.entity.enum_.TaskStatus

/**
 * Goals and comments can be edited only while the task is in progress. A data class, so the
 * observer TaskDetailsUpdater registers on each task update equals the one already there and
 * LiveData keeps only one.
 */
data class TaskStatusHandler(
    val goalsAdapter: TaskGoalAdapter,
    val commentsAdapter: TaskCommentAdapter
) : (Int?) -> Unit {
    override fun invoke(state: Int?) {
        val editable = state != null && TaskStatus.parse(state) == TaskStatus.IN_PROGRESS
        goalsAdapter.editable = editable
        commentsAdapter.editable = editable
        goalsAdapter.notifyDataSetChanged()
        commentsAdapter.notifyDataSetChanged()
    }
}
