/*
 * Puts goals with isDone false before done ones; visit rows sort with it.
 */
package dailytasks

import com.valleno.tradex.data.entity.view.DailyTaskGoalView

class DoneFirstComparatorB<T> : Comparator<T> {

    override fun compare(first: T, second: T) : Int {
        return compareValues((first as DailyTaskGoalView).isDone, (second as DailyTaskGoalView).isDone)
    }
}
