/*
 * Runs one activation task through the task repository. fetch downloads the task, its comments and
 * its goals; then the task is started, a goal value is changed and a comment is added, and four
 * separate sync calls send these changes. The work log entry is never created by the test itself:
 * it is read back as the user's last one for the task after syncing and must be on the server.
 */
package com.valleno.tradex.data.repository

import app.util2.RepositoryProvider
import com.valleno.tradex.data.BackendTest
import com.valleno.tradex.data.entity.SyncState
import com.valleno.tradex.data.entity.TaskComment
import com.valleno.tradex.data.entity.enum_.TaskStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaskRepositoryTest : BackendTest() {

    @Test
    fun tasksComeDownAndStateGoalsWorkLogAndCommentsGoUp() {
        val user = signIn()
        val tasks = RepositoryProvider.getTaskRepository(context)
        onWorker { tasks.fetch(user.uid) }
        val goal = onWorker {
            assertEquals("Activación de exhibidor Valle Dorado", db.taskDao().getTaskByUidWithOutLiveData("tsk-0001").title)
            // A downloaded comment must not be editable locally.
            assertFalse(db.taskCommentDao().getTaskCommentByUidWithoutLive("tc-0001").isEditable)
            db.taskGoalDao().getTaskGoalByUid("tg-0001")
        }
        // 10 is the goal quantity in the downloaded fixture; the goal is then set to 12.0.
        assertEquals(10.0, goal.quantity)

        val comment = TaskComment("tsk-0001", System.currentTimeMillis(), user.uid, description = "Exhibidor instalado")
        runBlocking {
            tasks.startTask("tsk-0001", user.uid, null, false)
            tasks.updateTaskGoal(goal.apply { setValue(12.0) })
            tasks.insertTaskComment(comment)
            // insertTaskComment and then saveTaskComment both run on the same comment before
            // syncing.
            tasks.saveTaskComment(comment)
        }
        val workLog = onWorker {
            tasks.syncTaskState(null)
            tasks.syncTaskGoal(null)
            tasks.syncTaskWorkLog(null)
            tasks.syncTaskComment(null)
            assertEquals(SyncState.SYNCED, db.taskDao().getTaskByUidWithOutLiveData("tsk-0001").syncState)
            assertEquals(SyncState.SYNCED, db.taskGoalDao().getTaskGoalByUid("tg-0001").syncState)
            assertEquals(SyncState.SYNCED, db.taskCommentDao().getTaskCommentByUidWithoutLive(comment.uid).syncState)
            // The !! fails the test here if no work log exists for this task and user.
            db.taskWorkLogDao().getLastByTaskAndUser("tsk-0001", user.uid)!!
        }
        assertEquals(SyncState.SYNCED, workLog.syncState)

        val task = server.stored("activationTasks").single { it.str("uid") == "tsk-0001" }
        // The task state goes up as TaskStatus.IN_PROGRESS's numeric id and is compared as text.
        assertEquals(TaskStatus.IN_PROGRESS.id.toString(), task.str("taskStateId"))
        val sentGoal = server.stored("activationTaskGoals").single { it.str("uid") == "tg-0001" }
        // After setValue(12.0) the goal's server record must carry done as true.
        assertEquals("true", sentGoal.str("done"))
        assertTrue(workLog.uid in server.stored("taskWorkLogs").uids())
        assertTrue(comment.uid in server.stored("activationTaskComments").uids())
    }
}
