package work.db

import androidx.work.Data

/**
 * The progress for a unit of work.
 */
class WorkProgress(
    val workSpecId: String,

    val progress: Data
)
