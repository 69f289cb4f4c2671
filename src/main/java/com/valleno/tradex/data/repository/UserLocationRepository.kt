/*
 * Holds a context, the API service, the location tracker and the location DAO as one shared
 * instance, which is created lazily through getInstance.
 */
package com.valleno.tradex.data.repository

import android.content.Context
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.UserLocationDao
import app.location.LocationTracker

class UserLocationRepository private constructor(

    private val context: Context,
    private val service: AppServiceHandler,
    private val userLocationManager: LocationTracker,
    private val dao: UserLocationDao,
) {

    companion object {

        @Volatile
        private var instance: UserLocationRepository? = null

        @JvmStatic
        fun getInstance(
            context: Context,
            service: AppServiceHandler,
            userLocationManager: LocationTracker,
            dao: UserLocationDao
        ): UserLocationRepository {
            // Double-checked locking on the volatile field creates the instance once. Later calls
            // return it and ignore their arguments. Here the context is stored exactly as passed
            // in.
            return instance ?: synchronized(this) {
                instance ?: UserLocationRepository(
                    context = context,
                    service = service,
                    userLocationManager = userLocationManager,
                    dao = dao,
                ).apply { instance = this }
            }
        }
    }
}
