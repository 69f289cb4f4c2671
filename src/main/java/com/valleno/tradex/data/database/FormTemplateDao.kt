/*
 * Reads and replaces form templates. One query picks a customer's templates whose active date
 * range covers a given day, another picks templates of form type 2 by working day, and overrideAll
 * reloads one form type at a time.
 */
package com.valleno.tradex.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.util2.ClockHolder
import com.valleno.tradex.data.entity.FormTemplate
import com.valleno.tradex.data.entity.enum_.TaskType

@Dao
abstract class FormTemplateDao : BaseDao<FormTemplate> {

    /**
     * Dates are compared as local calendar days, and BETWEEN is inclusive. A template running from
     * day 3 to day 5 is returned for a selectedDate on day 3, 4 or 5. By default only the
     * ASSET_CHECK and PROMOTION_TASK task types are included.
     */
    @Transaction
    @Query(
        """
        select * from form_template where customerUid = :customerUid AND date(:selectedDate /1000,'unixepoch', 'auto', 'localtime') 
        between date(startTime /1000,'unixepoch', 'auto', 'localtime') and date(endTime /1000,'unixepoch', 'auto', 'localtime')
        AND taskTypeId in (:taskTypeIds)
        order by sequence asc
        """
    )
    abstract fun getPendingFormTemplatesByCustomer(
        customerUid: String,
        selectedDate: Long = ClockHolder.startOfToday(),
        taskTypeIds: Array<Int> = arrayOf(TaskType.ASSET_CHECK.id, TaskType.PROMOTION_TASK.id)
    ): LiveData<List<FormTemplate>>

    @Query("select * from form_template")
    abstract fun getFormTemplates(): List<FormTemplate>

    @Query("select * from form_template where uid = :uid")
    abstract fun getFormTemplate(uid: String): LiveData<FormTemplate>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(formTemplates: List<FormTemplate>)

    @Query("delete from form_template where formTypeId = :typeId")
    abstract fun deleteAll(typeId: Int)

    @Transaction
    open fun overrideAll(typeId: Int, formTemplates: List<FormTemplate>?) {
        deleteAll(typeId)
        if (formTemplates != null) {
            insertAll(formTemplates)
        }
    }
    /**
     * A template with null workingDays matches every day. Otherwise workDay only has to appear
     * somewhere inside the workingDays text.
     */
    @Query("""
        SELECT *
        FROM form_template
        WHERE formTypeId = 2 
        AND (workingDays LIKE '%' || :workDay || '%' OR workingDays IS NULL)
    """)
    abstract fun getFormTemplateByWorkDay(workDay: String) : List<FormTemplate>

}
