/*
 * Serves form applications from the dao as LiveData that observers can watch. One instance is
 * lazily created and shared through getInstance.
 */
package com.valleno.tradex.data.repository

import androidx.lifecycle.LiveData
import com.valleno.tradex.data.database.FormApplicationDao
import com.valleno.tradex.data.entity.FormApplication
import app.util2.ClockHolder

class FormApplicationRepository private constructor(
    private val formApplicationDao: FormApplicationDao
) {
    companion object {
        @Volatile
        private var instance: FormApplicationRepository? = null

        fun getInstance(formApplicationDao: FormApplicationDao): FormApplicationRepository {
            return instance ?: synchronized(this) {
                instance ?: FormApplicationRepository(formApplicationDao).also {
                    instance = it
                }
            }
        }
    }

    fun getFormApplicationByCustomerAndState(
        customerUid: String,
        formTemplateUid: String,
        state: Int
    ): LiveData<FormApplication?> {
        // The dao query is given the customer, template and state filters, with the start of today
        // as the reference date. The date is read once per call, so the LiveData returned keeps
        // that day's value.
        return formApplicationDao.getFormApplicationByCustomerAndStateLiveData(
            customerUid = customerUid,
            formTemplateUid = formTemplateUid,
            state = state,
            // Start of the current local day
            currentDate = ClockHolder.startOfToday(),
        )
    }

    fun getFormApplicationIfUidExists(
        formApplicationUid: String
    ): LiveData<FormApplication?> {
        // The LiveData holds null when no application has this uid.
        return formApplicationDao.getFormApplicationIfUidExistLiveData(
            formApplicationUid
        )
    }

}
