/*
 * Runs the app's sync works against the backend and checks both the local database and what the
 * server stored. Each test signs in, puts rows in place through onWorker, enqueues work under a
 * unique name, and polls WorkManager with awaitUnique until those works settle. The tests cover a
 * full sync chain, a chain halted by a failing step, a retried upload, a task state sent to the
 * server, and a photo chain that rotates, shrinks and uploads a picture.
 */
package com.valleno.tradex.workers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.location.SyncScheduler
import app.util2.PhotoUploadRequest
import app.util2.RepositoryProvider
import com.valleno.tradex.data.BackendTest
import com.valleno.tradex.data.entity.GeofenceEvent
import com.valleno.tradex.data.entity.SyncState
import com.valleno.tradex.data.entity.TaskComment
import com.valleno.tradex.data.entity.TaskPhoto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SyncWorkTest : BackendTest() {
    private val workManager get() = WorkManager.getInstance(context)

    /** Waits, bounded, until every work under the unique name has finished or waits for a retry. */
    private fun awaitUnique(name: String, settled: (WorkInfo) -> Boolean = { it.state.isFinished }): List<WorkInfo> {
        // The 60-second bound makes a stuck work fail the test with an error naming the unique
        // work instead of hanging.
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            val infos = workManager.getWorkInfosForUniqueWork(name).get()
            // An empty list means nothing is enqueued under the name yet, so polling goes on; by
            // default a work counts as settled only in a finished state.
            if (infos.isNotEmpty() && infos.all(settled)) return infos
            Thread.sleep(20)
        }
        error("work $name did not settle")
    }

    /**
     * Counts rows with plain SQL through the open helper, for tables checked only by size;
     * moveToFirst must run before the single count column is read.
     */
    private fun count(table: String) =
        db.openHelper.readableDatabase.query("SELECT count(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun fullSyncChainFillsTheDatabaseFromTheServer() {
        signIn()
        SyncScheduler.getInstance(context).enqueueFullSync()

        val steps = awaitUnique("com.valleno.tradex.sync")
        // The full sync enqueues 34 chained works under one unique name.
        assertEquals(34, steps.size)
        assertTrue(steps.all { it.state == WorkInfo.State.SUCCEEDED })
        onWorker {
            assertEquals(server.stored("customers").size, db.customerDao().getAllCustomersWithLocation().size)
            assertTrue(db.taskDao().getTaskByUidWithOutLiveData("tsk-0001").title.isNotEmpty())
            // The cutoff is now plus 86,400,000 ms (one day), and the pending counts of the four
            // customers must add up to the server's asset count.
            assertEquals(server.stored("assets").size, listOf("cli-0001", "cli-0002", "cli-0003", "cli-0004").sumOf { db.assetDao().getPendingAssetCount(it, System.currentTimeMillis() + 86_400_000L) })
            assertEquals(server.stored("userPermissions").size, count("user_permission"))
            assertEquals(server.stored("dailyTasks").size, count("daily_task"))
        }
    }

    @Test
    fun aFailingStepStopsTheStepsAfterIt() {
        signIn()
        // The first request to customer answers 500, so that step fails.
        server.failNext("customer", 500)
        SyncScheduler.getInstance(context).enqueueFullSync()

        val steps = awaitUnique("com.valleno.tradex.sync")
        assertEquals(1, steps.count { it.state == WorkInfo.State.SUCCEEDED })
        // 1 succeeded plus 33 failed makes 34, so the failing step and every step after it end
        // FAILED.
        assertEquals(33, steps.count { it.state == WorkInfo.State.FAILED })
        onWorker { assertTrue(db.customerDao().getAllCustomersWithLocation().isEmpty()) }
    }

    @Test
    fun anUploadThatFailsIsRetriedAndThenSent() {
        signIn()
        val event = GeofenceEvent("cli-0001", geofenceEventTypeId = 1, geofenceEventTime = 1_000L, latitude = -12.1, longitude = -77.0)
        onWorker { db.geofenceEventDao().insert(event) }
        // The first POST to geofence-event answers 503.
        server.failNext("geofence-event", 503)
        val request = OneTimeWorkRequestBuilder<GeofenceEventSyncWorker>().build()
        workManager.enqueueUniqueWork("geofence", androidx.work.ExistingWorkPolicy.REPLACE, request)

        // The work is back in ENQUEUED after one attempt, so the worker asked for a retry instead
        // of failing.
        val retried = awaitUnique("geofence") { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount == 1 }.single()
        onWorker { assertEquals(SyncState.PENDING, db.geofenceEventDao().getGeofenceEventByUid(event.uid)?.syncState) }
        // Without this the retry would wait out its backoff delay; the test driver lets it run
        // now.
        WorkManagerTestInitHelper.getTestDriver(context)!!.setInitialDelayMet(retried.id)

        assertEquals(WorkInfo.State.SUCCEEDED, awaitUnique("geofence").single().state)
        onWorker { assertEquals(SyncState.SYNCED, db.geofenceEventDao().getGeofenceEventByUid(event.uid)?.syncState) }
        // The server holds exactly this one event, so the failed attempt stored nothing.
        assertEquals(listOf(event.uid), server.stored("geofenceEvents").uids())
    }

    @Test
    fun aChangedTaskStateIsSentByItsWorkAndMarkedSynced() {
        val user = signIn()
        onWorker {
            // Fetching first puts tsk-0001 in the local database, so the state change to 2 has a
            // row to update.
            RepositoryProvider.getTaskRepository(context).fetch(user.uid)
            db.taskDao().updateTaskState("tsk-0001", 2)
        }
        // The work takes the task uid as its unique name, which the lookup below relies on.
        SyncScheduler.getInstance(context).enqueueSendTaskState("tsk-0001")
        // The host's part: the device is online, so the work's network constraint is met.
        workManager.getWorkInfosForUniqueWork("tsk-0001").get().forEach {
            WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(it.id)
        }

        assertEquals(WorkInfo.State.SUCCEEDED, awaitUnique("tsk-0001").single().state)
        onWorker { assertEquals(SyncState.SYNCED, db.taskDao().getTaskByUidWithOutLiveData("tsk-0001").syncState) }
        // The server keeps the sent state as the string "2".
        assertEquals("2", server.stored("activationTasks").single { it.str("uid") == "tsk-0001" }.str("taskStateId"))
    }

    @Test
    fun photoChainTurnsResizesAndUploadsThePicture() {
        val user = signIn()
        val original = File(context.getExternalFilesDir(null), "Pictures/answers/photos/original/camera.jpg")
        original.parentFile!!.mkdirs()
        // The picture is 400 px wide and 200 px high.
        original.outputStream().use { Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val uri: Uri = FileProvider.getUriForFile(context, "com.valleno.tradex.provider", original)
        // A photo taken earlier, whose comment is already sent, so the server gave it an upload URL.
        val earlier = File(original.parentFile!!.parentFile, "earlier.jpg").apply { writeBytes(original.readBytes()) }
        val comment = TaskComment("tsk-0001", System.currentTimeMillis(), user.uid, description = "Góndola")
        val photo = TaskPhoto(comment.uid, 1, FileProvider.getUriForFile(context, "com.valleno.tradex.provider", earlier).toString())
        onWorker {
            RepositoryProvider.getTaskRepository(context).fetch(user.uid)
            db.taskCommentDao().insert(comment)
            db.taskPhotoDao().insert(photo)
            RepositoryProvider.getTaskRepository(context).syncTaskComment(comment.uid)
        }

        // The chain runs under the unique name "new-photo": it fixes rotation, resizes to at most
        // 100 px and deletes camera.jpg.
        PhotoUploadRequest.Builder(uri).fixRotation().resize().maxSize(100).deleteOriginal()
            .build(context, "new-photo").operation.enqueue()

        val steps = awaitUnique("new-photo")
        // Comparing with an empty list puts the tags and state of any unfinished step in the
        // failure message.
        assertEquals(emptyList<String>(), steps.filter { it.state != WorkInfo.State.SUCCEEDED }.map { "${it.tags} ${it.state}" })
        // The step tagged OUTPUT carries the processed picture's URI.
        val output = steps.single { "OUTPUT" in it.tags }.outputData.getString("KEY_IMAGE_URI")!!
        // The 400 px wide picture ends up 100 px wide.
        assertEquals(100, context.contentResolver.openInputStream(Uri.parse(output)).use { BitmapFactory.decodeStream(it) }.width)
        assertFalse(original.exists())
        // The server holds one upload, under the earlier photo's uid.
        assertEquals(setOf(photo.uid), server.uploads().keys)
    }
}
