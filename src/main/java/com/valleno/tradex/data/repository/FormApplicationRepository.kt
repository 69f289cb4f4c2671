package com.valleno.tradex.data.repository

import androidx.lifecycle.LiveData
import com.valleno.tradex.data.database.FormApplicationDao
import com.valleno.tradex.data.entity.FormApplication
import java.util.TimeZone
import app.util2.ClockHolder

class FormApplicationRepository private constructor(
    private val formApplicationDao: FormApplicationDao
) {
    companion object {
        @Volatile
        private var instance: FormApplicationRepository? = null

        fun getInstance(formApplicationDao: FormApplicationDao): FormApplicationRepository {
            // Only the first DAO passed in is used; later arguments are ignored.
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
        // 86400000 ms is one day. rawOffset leaves out daylight saving, so both shifts use the
        // zone's standard offset.
        val currentTimeInMillis = ClockHolder.kronosClock.getCurrentTimeMs()
        return formApplicationDao.getFormApplicationByCustomerAndStateLiveData(
            customerUid = customerUid,
            formTemplateUid = formTemplateUid,
            state = state,
            // Clock time shifted into the local zone, taken in whole days, then shifted back
            currentDate = (currentTimeInMillis + TimeZone.getDefault().rawOffset) / 86400000L * 86400000L - TimeZone.getDefault().rawOffset,
        )
    }

    /**
     * Emits through LiveData, so observers get the row again whenever it changes.
     */
    fun getFormApplicationIfUidExists(
        formApplicationUid: String
    ): LiveData<FormApplication?> {
        return formApplicationDao.getFormApplicationIfUidExistLiveData(
            formApplicationUid
        )
    }

}
