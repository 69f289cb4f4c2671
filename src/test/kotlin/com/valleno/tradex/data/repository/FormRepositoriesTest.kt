/*
 * Checks the evaluation and inventory form repositories against the test backend: templates are
 * fetched into the database, an application is built and finished locally, and its sync sends it
 * to the server, whose stored records are then inspected. The three factory helpers call
 * getInstance with the same db and service, and the two application repositories also get the
 * SyncScheduler for the context. Each test keeps one order: signIn, template fetch, customer
 * visit, application, finish, then sync.
 */
package com.valleno.tradex.data.repository

import app.location.SyncScheduler
import com.valleno.tradex.data.BackendTest
import com.valleno.tradex.data.entity.CustomerVisit
import com.valleno.tradex.data.entity.FormApplication
import com.valleno.tradex.data.entity.ProductFormAnswer
import com.valleno.tradex.data.entity.ProductFormApplication
import com.valleno.tradex.data.entity.SyncState
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FormRepositoriesTest : BackendTest() {
    private fun evaluationTemplates() = EvaluationFormTemplateRepository.getInstance(db.formTemplateDao(), db.formTemplateSectionDao(),
        db.formQuestionDao(), db.formQuestionOptionDao(), db.formConditionalQuestionDao(), service)

    private fun evaluations() = EvaluationFormApplicationRepository.getInstance(db, db.formApplicationDao(), db.formQuestionDao(),
        db.formAnswerDao(), db.formAnswerPhotoDao(), db.customerVisitDao(), db.dailyTaskDao(), service, SyncScheduler.getInstance(context))

    private fun inventories() = InventoryFormApplicationRepository.getInstance(db, db.formApplicationDao(), db.customerVisitDao(),
        db.productFormApplicationDao(), db.productFormAnswerDao(), db.dailyTaskDao(), service, SyncScheduler.getInstance(context))

    /**
     * Inserts a visit to cli-0001 that started one minute earlier (60_000 ms) and returns it, so
     * an application can be linked to its uid.
     */
    private fun visit(userUid: String) = CustomerVisit(userUid, "cli-0001", System.currentTimeMillis() - 60_000).also {
        onWorker { db.customerVisitDao().insert(it) }
    }

    @Test
    fun evaluationTemplatesComeDownAndAFinishedApplicationGoesUp() {
        val user = signIn()
        onWorker { evaluationTemplates().fetch() }
        visit(user.uid)
        val evaluations = evaluations()
        // The new application gets one answer per question of the downloaded template.
        runBlocking { evaluations.setupEvaluationFormTemplate("cli-0001", "ft-eval-01") }
        // Finds the application that setup just created for this customer and template; the !!
        // fails the test at once if setup stored none.
        val application = onWorker { db.formApplicationDao().getFormApplicationByCustomerAndState("cli-0001", "ft-eval-01", 1, 0) }!!
        val questions = evaluations.getQuestionsAndAnswersByUid(application.uid).await()
        // Nine is the question count of the ft-eval-01 template served by the test backend; fq-01
        // must carry its two options in this order and two conditional questions.
        assertEquals(9, questions.size)
        val first = questions.single { it.formQuestionUid == "fq-01" }
        assertEquals(listOf("fqo-01", "fqo-02"), first.formQuestionOptions?.map { it.uid })
        assertEquals(2, first.formConditionalQuestions?.size)
        runBlocking {
            // Only fq-01 gets an answer, choosing option fqo-01 with value SI.
            val answer = evaluations.getFormAnswers(application.uid, "fq-01").apply { value = "SI"; valueUids = arrayOf("fqo-01") }
            evaluations.updateFormAnswer(listOf(answer))
            evaluations.finishFormApplication(application.uid, null)
        }
        // Called with null here, while the photo test passes one application's uid; either way
        // this finished application must be among those sent.
        onWorker { evaluations.syncEvaluationFormApplications(null) }

        // After a successful send the local row must be SYNCED; server.stored then returns the
        // records the backend kept under that name.
        assertEquals(SyncState.SYNCED, onWorker { db.formApplicationDao().getFormApplicationByUid(application.uid) }.syncState)
        val sent = server.stored("evaluationFormApplications").single { it.str("uid") == application.uid }
        // The backend must receive stateId 2 for an application that went through
        // finishFormApplication.
        assertEquals("2", sent.str("stateId"))
        // The sent answers must hold exactly one entry, SI, so the eight questions left unanswered
        // must not appear in the payload.
        assertEquals(listOf("SI"), (sent["answers"] as JsonArray).map { it.jsonObject.str("value") })
    }

    @Test
    fun inventoryTemplatesComeDownAndAFinishedApplicationGoesUp() {
        val user = signIn()
        onWorker {
            InventoryFormTemplateRepository.getInstance(db.formTemplateDao(), db.formTemplateProductDao(),
                db.productFormQuestionDao(), db.productFormQuestionOptionDao(), service).fetch()
        }
        // The inventory template's questions for product prd-0001 are read straight from the DAO;
        // five questions and three options come from the backend fixture.
        val questions = db.productFormApplicationDao().getProductQuestionAndAnswer("ft-inv-01", "prd-0001", null).await()
        assertEquals(5, questions.productFormQuestions?.size)
        assertEquals(3, questions.productFormQuestionOption?.size)

        // Unlike the evaluation case, the application and its product row are built by hand
        // instead of by a setup call; visit() inserts the visit whose uid links them.
        val application = FormApplication("ft-inv-01", "cli-0001", user.uid, System.currentTimeMillis(), visit(user.uid).uid)
        val product = ProductFormApplication("pfa-1", application.uid, "prd-0001")
        onWorker {
            db.formApplicationDao().insert(application)
            db.productFormApplicationDao().insert(product)
            // The only product answer, with value 24, belongs to pfa-1, so exactly one value is
            // expected in the payload.
            db.productFormAnswerDao().insert(ProductFormAnswer("pfan-1", product.uid, 1, "24"))
        }
        val inventories = inventories()
        runBlocking { inventories.finishInventoryFormApplication(application.uid, null) }
        onWorker { inventories.syncInventoryFormApplications(null) }

        assertEquals(SyncState.SYNCED, onWorker { db.formApplicationDao().getFormApplicationByUid(application.uid) }.syncState)
        val sent = server.stored("inventoryFormApplications").single { it.str("uid") == application.uid }
        // Products and product answers go up as separate arrays, and each must contain exactly the
        // one row inserted above.
        assertEquals(listOf("prd-0001"), (sent["products"] as JsonArray).map { it.jsonObject.str("productUid") })
        assertEquals(listOf("24"), (sent["productAnswers"] as JsonArray).map { it.jsonObject.str("value") })
    }
}
