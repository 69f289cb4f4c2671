package adapter

import com.valleno.tradex.data.entity.AssetChecklistNegativeAnswerReason

class ReasonSequenceComparator<T> : Comparator<AssetChecklistNegativeAnswerReason> {
    override fun compare(
        p0: AssetChecklistNegativeAnswerReason,
        p1: AssetChecklistNegativeAnswerReason,
    ): Int {

        // Sorts by ascending sequence. Ties keep their input order under a stable sort such as
        // sortedWith.
        return compareValues(p0.sequence, p1.sequence)
    }
}
