/*
 * Reads form applications and their answers. The SQL sits in private constants of the companion
 * object, so the one-shot and LiveData variants of a lookup share one query text; the LiveData
 * variants re-emit when their tables change. Lookups go by uid, by customer visit, by form type
 * and sync state for upload, or by customer, template and state through the customer_visit join.
 */
package com.valleno.tradex.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.valleno.tradex.data.entity.FormApplication
import com.valleno.tradex.data.entity.PENDING_TO_SYNC_STATES
import com.valleno.tradex.data.entity.SyncState
import com.valleno.tradex.data.entity.view.QuestionAndAnswerView

@Dao
abstract class FormApplicationDao : BaseDao<FormApplication> {

    @Transaction
    @Query(QUERY_FORM_APPLICATION_BY_UID)
    abstract fun getFormApplicationByUid(uid: String): FormApplication

    /**
     * Returns only finished applications: those with endTime set, whose template has the given
     * formTypeId and whose syncState is in states.
     */
    @Query(QUERY_FORM_APPLICATION_PENDING_TO_SYNC)
    abstract fun getFormApplicationPendingToSync(
        formTypeId: Int,
        states: Array<SyncState> = PENDING_TO_SYNC_STATES,
    ): List<FormApplication>

    /**
     * Returns null when the visit has no application. When several exist, Room returns the first
     * row.
     */
    @Transaction
    @Query("select * from form_application where customerVisitUid = :customerVisitUid")
    abstract fun getFormApplicationIfUidExist(customerVisitUid: String): FormApplication?

    @Transaction
    @Query("select * from form_application where customerVisitUid = :customerVisitUid")
    abstract fun getFormApplicationIfUidExistLiveData(customerVisitUid: String): LiveData<FormApplication?>

    /**
     * Only answers flagged editable are returned, ordered by section and then by question
     * sequence. An answer whose question has no matching section row is dropped by the inner join.
     */
    @Query(QUERY_QUESTIONS_AND_ANSWERS_BY_UID)
    abstract fun getQuestionsAndAnswersByUid(
        formApplicationUid: String,
    ): LiveData<List<QuestionAndAnswerView>>

    /**
     * currentDate is a lower bound on startTime, so an application started before it is not found.
     * state is compared with stateId, and when several rows match the first one is returned.
     */
    @Query(QUERY_FORM_APPLICATION_BY_CUSTOMER_AND_STATE)
    abstract fun getFormApplicationByCustomerAndState(
        customerUid: String,
        formTemplateUid: String,
        state: Int,
        currentDate: Long,
    ): FormApplication?

    @Query(QUERY_FORM_APPLICATION_BY_CUSTOMER_AND_STATE)
    abstract fun getFormApplicationByCustomerAndStateLiveData(
        customerUid: String,
        formTemplateUid: String,
        state: Int,
        currentDate: Long,
    ): LiveData<FormApplication?>

    companion object {

        private const val QUERY_FORM_APPLICATION_BY_UID =
            "select * FROM form_application fa where uid = :uid"

        // DISTINCT returns each application once, even if the template join yields repeated rows.
        private const val QUERY_FORM_APPLICATION_PENDING_TO_SYNC =
            "SELECT DISTINCT fa.* FROM form_application fa " +
                "INNER JOIN form_template ft ON fa.formTemplateUid = ft.uid " +
                "WHERE ft.formTypeId = :formTypeId  " +
                "AND syncState IN (:states) " +
                "AND endTime IS NOT NULL"

        // Columns are aliased to the QuestionAndAnswerView property names, for example fq.required
        // becomes requiredAnswer, because Room maps result columns to fields by name.
        private const val QUERY_QUESTIONS_AND_ANSWERS_BY_UID =
            "SELECT " +
                "fa.uid as formAnswerUid, " +
                "fa.formApplicationUid,  " +
                "fa.formQuestionTypeId, " +
                "fa.formQuestionUid, " +
                "fq.description as formQuestionDescription, " +
                "fq.productFormTemplateUid, " +
                "fa.value as formAnswerValue, " +
                "fa.formQuestionOptionUids as valueUids, " +
                "fts.Uid formSectionUid, " +
                "fts.description as formSectionTitle, " +
                "fa.editable, " +
                "fa.isConditionalRequired, " +
                "fq.required as requiredAnswer, " +
                "fq.customAttributes " +
                "FROM form_answer fa " +
                "inner join form_question fq on fq.uid = fa.formQuestionUid " +
                "inner join form_template_section fts on fts.uid = fq.formSectionUid " +
                "where fa.formApplicationUid = :formApplicationUid and fa.editable " +
                "order by fts.sequence, fq.sequence"

        // The customer is reached through the visit the application belongs to, since the
        // application row is filtered by cv.customerUid.
        private const val QUERY_FORM_APPLICATION_BY_CUSTOMER_AND_STATE =
            "SELECT fa.* FROM form_application fa " +
                "INNER JOIN customer_visit cv ON fa.customerVisitUid = cv.uid " +
                "WHERE cv.customerUid = :customerUid AND fa.stateId = :state " +
                "and fa.formTemplateUid = :formTemplateUid and fa.startTime >= :currentDate"
    }
}
