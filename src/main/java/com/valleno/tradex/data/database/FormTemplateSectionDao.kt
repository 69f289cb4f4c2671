/*
 * Replaces the form template sections wholesale: the table is deleted and then reloaded from a new
 * list.
 */
package com.valleno.tradex.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valleno.tradex.data.entity.FormTemplateSection

@Dao
abstract class FormTemplateSectionDao : BaseDao<FormTemplateSection> {

    @Query("delete from form_template_section")
    abstract fun deleteAll()

    /**
     * IGNORE keeps the first row for a duplicate key, so a later duplicate in the same list is
     * dropped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAll(formTemplateSection: List<FormTemplateSection>)

    /**
     * Passing null leaves the table empty, because deleteAll runs first.
     */
    open fun overrideAll(formTemplateSection: List<FormTemplateSection>?) {
        deleteAll()
        if (formTemplateSection != null) {
            insertAll(formTemplateSection)
        }
    }
}
