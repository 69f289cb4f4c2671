/*
 * Mirrors the server's schedule exceptions into the local database and exposes those relevant to
 * today. fetch downloads the full set and passes it to the DAO's overrideAll, while
 * getTodayExceptions queries the DAO with the start of the current local day and returns LiveData
 * that follows later writes.
 */
package com.valleno.tradex.data.repository

import androidx.lifecycle.LiveData
import app.util2.ClockHolder
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.api.response.ScheduleExceptionResponse
import com.valleno.tradex.data.database.ScheduleExceptionDao
import com.valleno.tradex.data.entity.ScheduleException

class ScheduleExceptionRepository private constructor(
        private val dao: ScheduleExceptionDao,
        private val service: AppServiceHandler
) {
    fun fetch() {
        val response = service.getScheduleExceptions().execute()

        if (response.isSuccessful) {
            response.body()!!.let { dao.overrideAll(it.scheduleExceptions) }
        } else {
            // Any non-2xx status surfaces as a plain Exception carrying the HTTP status message,
            // and the stored rows stay untouched.
            throw Exception(response.message())
        }
    }

    /**
     * The DAO receives the start of the current local day; daylight saving is taken into account.
     */
    fun getTodayExceptions(): LiveData<List<ScheduleException>> =
            dao.getAll(
                    ClockHolder.startOfToday()
            )

    companion object {
        @Volatile private var instance: ScheduleExceptionRepository? = null

        fun getInstance(
                dao: ScheduleExceptionDao,
                service: AppServiceHandler
        ): ScheduleExceptionRepository {
            // Later calls reuse the first instance, whatever dao and service they pass.
            return instance
                    ?: synchronized(this) {
                        instance
                                ?: ScheduleExceptionRepository(dao, service).also {
                                    instance = it
                                }
                    }
        }

    }
}
