/*
 * Storage operations that save WorkProgress and delete it for one work spec or for all of them.
 */
package work.db

interface WorkProgressDao {
    fun deleteByWorkSpecId(workSpecId: String)

    fun updateProgress(progress: WorkProgress)

    fun deleteAll()
}
