/*
 * Passes one task goal to the task repository for updating, via the view model.
 */
package app.viewmodel

import com.valleno.tradex.data.entity.TaskGoal

class UpdateTaskGoalCoroutine(private val viewModel: ActivationTaskViewModel, private val goal: TaskGoal) {

    suspend fun run() {
        viewModel.taskRepository.updateTaskGoal(goal)
    }
}
