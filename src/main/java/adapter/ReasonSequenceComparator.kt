/*
 * Orders negative-answer reasons by sequence, smallest first. Kotlin's compareValues treats null
 * as smaller than any value.
 */
package adapter

import com.valleno.tradex.data.entity.AssetChecklistNegativeAnswerReason

class ReasonSequenceComparator<T> : Comparator<AssetChecklistNegativeAnswerReason> {
    override fun compare(
        first: AssetChecklistNegativeAnswerReason,
        second: AssetChecklistNegativeAnswerReason,
    ): Int {

        return compareValues(first.sequence, second.sequence)
    }
}
