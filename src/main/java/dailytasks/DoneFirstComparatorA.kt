/*
 * Puts goals with isDone false before done ones; activation-task rows sort with it.
 */
package dailytasks

import com.valleno.tradex.data.entity.view.DailyTaskGoalView

class DoneFirstComparatorA<T> : Comparator<T> {

    override fun compare(first: T, second: T) : Int {
        return compareValues((first as DailyTaskGoalView).isDone, (second as DailyTaskGoalView).isDone)
    }
}
