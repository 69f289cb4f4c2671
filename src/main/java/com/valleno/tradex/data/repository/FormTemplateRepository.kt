/*
 * Gives observable access to locally stored form templates. It can look up one template by uid or
 * list the pending templates for a customer. A single instance is built by getInstance from the
 * dao and the service handler.
 */
package com.valleno.tradex.data.repository

import androidx.lifecycle.LiveData
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.FormTemplateDao
import com.valleno.tradex.data.entity.FormTemplate

class FormTemplateRepository private constructor(
    private val dao: FormTemplateDao,
    private val service: AppServiceHandler
) {
    companion object {
        @Volatile
        private var instance: FormTemplateRepository? = null

        fun getInstance(
            dao: FormTemplateDao,
            service: AppServiceHandler
        ): FormTemplateRepository {
            return instance ?: synchronized(this) {
                instance ?: FormTemplateRepository(dao, service).also { instance = it }
            }
        }
    }

    /**
     * The LiveData type is non-null, unlike the form application lookups.
     */
    fun getFormTemplate(uid: String): LiveData<FormTemplate> {
        return dao.getFormTemplate(
            uid
        )
    }

    /**
     * The dao decides which templates count as pending for this customer.
     */
    fun getPendingFormTemplatesByCustomer(customerUid: String): LiveData<List<FormTemplate>> {
        return dao.getPendingFormTemplatesByCustomer(
            customerUid
        )
    }
}
