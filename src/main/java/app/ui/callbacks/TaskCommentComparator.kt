/*
 * Sorts newest first by taskComment.time, since b is compared to a. Any item that is not a
 * TaskCommentWithPhotos throws ClassCastException.
 */
package app.ui.callbacks

import com.valleno.tradex.data.entity.view.TaskCommentWithPhotos

class TaskCommentComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (b as TaskCommentWithPhotos).taskComment.time,
            (a as TaskCommentWithPhotos).taskComment.time
        )
    }
}
