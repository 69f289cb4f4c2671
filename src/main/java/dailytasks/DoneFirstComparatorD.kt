/*
 * Orders undone goals before done ones by comparing isDone; non-DailyTaskGoalView elements throw
 * ClassCastException.
 */
package dailytasks

import com.valleno.tradex.data.entity.view.DailyTaskGoalView

class DoneFirstComparatorD<T> : Comparator<T> {

    override fun compare(first: T, second: T) : Int {
        return compareValues((first as DailyTaskGoalView).isDone, (second as DailyTaskGoalView).isDone)
    }
}
