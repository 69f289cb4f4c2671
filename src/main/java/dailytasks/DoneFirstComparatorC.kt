/*
 * Compares isDone with false before true; elements must be DailyTaskGoalView or the cast throws.
 */
package dailytasks

import com.valleno.tradex.data.entity.view.DailyTaskGoalView

class DoneFirstComparatorC<T> : Comparator<T> {

    override fun compare(first: T, second: T) : Int {
        return compareValues((first as DailyTaskGoalView).isDone, (second as DailyTaskGoalView).isDone)
    }
}
