package app.ui.callbacks

import com.valleno.tradex.data.entity.TaskGoal

/**
 * Puts the goals with a quantity to enter before the others, keeping their order otherwise.
 */
class TaskGoalQuantityComparator : Comparator<TaskGoal> {
    override fun compare(a: TaskGoal, b: TaskGoal): Int {
        return compareValues(a.quantity == null, b.quantity == null)
    }
}
