/*
 * Orders negative answer reasons by ascending sequence; compareValues places a null sequence
 * before any non-null one.
 */
package adapter

import com.valleno.tradex.data.entity.AssetChecklistNegativeAnswerReason

class NegativeReasonSequenceComparator : Comparator<AssetChecklistNegativeAnswerReason> {
    override fun compare(o1: AssetChecklistNegativeAnswerReason, o2: AssetChecklistNegativeAnswerReason): Int {
        return compareValues(
            o1.sequence,
            o2.sequence
        )
    }
}
