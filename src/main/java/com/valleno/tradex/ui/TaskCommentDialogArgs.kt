/*
 * Rebuilds task-comment dialog arguments from a Bundle. taskUid must be a present non-null string,
 * and the taskCommentUid key must be present but may hold null. Any other case throws
 * IllegalArgumentException.
 */
package com.valleno.tradex.ui

import android.os.Bundle

data class TaskCommentDialogArgs(
    val taskUid: String,
    val taskCommentUid: String?
) {
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaskCommentDialogArgs {
            // Sets the class loader first, so that any unparcelling resolves classes through this
            // class's loader.
            bundle.classLoader = TaskCommentDialogArgs::class.java.classLoader
            val __taskUid : String?
            if (bundle.containsKey("taskUid")) {
                __taskUid = bundle.getString("taskUid")
                // Rejects a taskUid key that is present but mapped to null.
                if (__taskUid == null) {
                    throw IllegalArgumentException("Argument \"taskUid\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"taskUid\" is missing and does not have an android:defaultValue")
            }
            val __taskCommentUid : String?
            if (bundle.containsKey("taskCommentUid")) {
                // {taskUid:"t1", taskCommentUid:null} builds with taskCommentUid = null, while
                // {taskUid:"t1"} throws below.
                __taskCommentUid = bundle.getString("taskCommentUid")
            } else {
              throw IllegalArgumentException("Required argument \"taskCommentUid\" is missing and does not have an android:defaultValue")
            }
            return TaskCommentDialogArgs(__taskUid, __taskCommentUid)
        }
    }
}
