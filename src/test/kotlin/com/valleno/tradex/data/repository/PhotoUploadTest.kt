/*
 * Sends four kinds of photo through the backend's two-step upload: task comment photos, promotion
 * comments, form answer photos and asset checks. Every record is synced by its repository first,
 * and only then does each repository's uploadToAWS put the bytes and return its failures, which
 * are flattened into one list. Photos are real files exposed through the FileProvider, so they are
 * read through content Uris. The test checks what the backend received and the state each local
 * record ends in.
 */
package com.valleno.tradex.data.repository

import android.net.Uri
import androidx.core.content.FileProvider
import app.location.SyncScheduler
import app.util2.RepositoryProvider
import com.valleno.tradex.data.BackendTest
import com.valleno.tradex.data.entity.AssetCheck
import com.valleno.tradex.data.entity.CustomerVisit
import com.valleno.tradex.data.entity.FormAnswer
import com.valleno.tradex.data.entity.FormApplication
import com.valleno.tradex.data.entity.PromotionComment
import com.valleno.tradex.data.entity.SyncState
import com.valleno.tradex.data.entity.TaskComment
import com.valleno.tradex.data.entity.TaskPhoto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoUploadTest : BackendTest() {
    /**
     * Every photo file gets these same bytes, so each upload can be compared with this array byte
     * for byte.
     */
    private val jpeg = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte(), 1, 2, 3, 0xFF.toByte(), 0xD9.toByte())

    /**
     * A photo as the camera screens store it: a file shared through the app's FileProvider, which
     * answers its type, size and bytes.
     */
    private fun photo(name: String): Uri {
        // The file sits under the app's external files dir; getUriForFile throws
        // IllegalArgumentException for a path outside the provider's configured paths.
        val file = File(context.getExternalFilesDir(null), "Pictures/answers/photos/original/$name.jpg")
        file.parentFile!!.mkdirs()
        file.writeBytes(jpeg)
        // The authority must match the provider declared for the app; callers store the returned
        // content Uri as a string on their record.
        return FileProvider.getUriForFile(context, "com.valleno.tradex.provider", file)
    }

    @Test
    fun photosOfCommentsAnswersAndChecksArePutToTheUrlsTheServerGave() {
        val user = signIn()
        val now = System.currentTimeMillis()
        val tasks = RepositoryProvider.getTaskRepository(context)
        val promotions = RepositoryProvider.getPromotionRepository(context)
        val checks = RepositoryProvider.getAssetCheckRepository(context)
        val evaluations = EvaluationFormApplicationRepository.getInstance(db, db.formApplicationDao(), db.formQuestionDao(),
            db.formAnswerDao(), db.formAnswerPhotoDao(), db.customerVisitDao(), db.dailyTaskDao(), service, SyncScheduler.getInstance(context))
        val answerPhotos = FormAnswerPhotoRepository.getInstance(context, db.formAnswerPhotoDao(), service)

        val taskComment = TaskComment("tsk-0001", now, user.uid, description = "Exhibidor instalado")
        val taskPhoto = TaskPhoto(taskComment.uid, 1, photo("task").toString())
        val promotionComment = PromotionComment("prm-0001", now, user.uid, 2, "Precio visible", photo("promotion").toString())
        val visit = CustomerVisit(user.uid, "cli-0001", now)
        // finish is applied in memory before the row is inserted, so the application is stored
        // already finished.
        val application = FormApplication("ft-eval-01", "cli-0001", user.uid, now, visit.uid).apply { finish(visit.uid, null, null) }
        val answer = FormAnswer("fan-photo", application.uid, "fq-02", 6, value = "foto")
        // AssetCheck gets its photo through localUri after construction, while the comment types
        // take the Uri string in their constructors.
        val assetCheck = AssetCheck("ast-0001", 1, 1, now, -11.99, -77.05).apply { localUri = photo("asset").toString() }
        onWorker {
            RepositoryProvider.getAssetRepository(context).fetch()
            db.taskCommentDao().insert(taskComment)
            db.taskPhotoDao().insert(taskPhoto)
            db.promotionCommentDao().insert(promotionComment)
            db.customerVisitDao().insert(visit)
            db.formApplicationDao().insert(application)
            db.formAnswerDao().insert(answer)
            db.assetCheckDao().saveAssetCheck(assetCheck)
        }
        // The answer photo is stored through suspending saveLocalUri under the answer's uid
        // instead of a DAO insert; that uid is later expected as its upload key.
        runBlocking { answerPhotos.saveLocalUri(answer.uid, photo("answer")) }

        // Each send hands back an upload URL for the photo.
        onWorker {
            tasks.syncTaskComment(taskComment.uid)
            promotions.syncPromotionComments(promotionComment.uid)
            evaluations.syncEvaluationFormApplications(application.uid)
            checks.syncAssetsCheck(assetCheck.uid)
        }
        // uploadToAWS suspends, so runBlocking is nested inside onWorker; the four failure lists
        // are concatenated so that one empty-list check covers every repository.
        val failed = onWorker {
            runBlocking {
                listOf(TaskPhotoRepository.getInstance(context, db.taskPhotoDao(), service).uploadToAWS(),
                    promotions.uploadToAWS(), answerPhotos.uploadToAWS(), checks.uploadToAWS()).flatten()
            }
        }

        // An empty list means no repository reported a failed upload.
        assertEquals(emptyList<Any>(), failed)
        val uploads = server.uploads()
        // One upload per photo created above: task, promotion, answer and asset.
        assertEquals(4, uploads.size)
        uploads.values.forEach {
            assertEquals("image/jpeg", it.contentType)
            assertArrayEquals(jpeg, it.bytes)
        }
        // Uploads are keyed by record uid for the task photo, the promotion comment and the
        // answer; the asset check is checked only by its response code below.
        assertTrue(listOf(taskPhoto.uid, promotionComment.uid, answer.uid).all { it in uploads })
        onWorker {
            assertEquals(SyncState.SYNCED, db.taskPhotoDao().get(taskPhoto.uid)?.syncState)
            assertEquals(SyncState.SYNCED, db.formAnswerPhotoDao().get(answer.uid)?.syncState)
            // Promotion comments and asset checks are checked by the HTTP status of their upload
            // rather than a sync state; 200 means the put succeeded.
            assertEquals(200, db.promotionCommentDao().getPromotionCommentWithoutObserver(promotionComment.uid).lastUploadResponseCode)
            assertEquals(200, db.assetCheckDao().getAssetCheckWithoutObserver(assetCheck.uid).lastUploadResponseCode)
        }
    }
}
