/*
 * Inserts customer visit location records through the DAO on the IO dispatcher. A single shared
 * instance is created once from the first DAO it is given.
 */
package com.valleno.tradex.data.repository

import com.valleno.tradex.data.database.CustomerVisitLocationDao
import com.valleno.tradex.data.entity.CustomerVisitLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomerVisitLocationRepository private constructor(
    private val customerVisitLocationDao: CustomerVisitLocationDao
) {
    suspend fun insertCustomerVisitLocation(customerVisitLocation: CustomerVisitLocation) {
        withContext(Dispatchers.IO) {
            customerVisitLocationDao.insert(customerVisitLocation)
        }
    }

    companion object {

        @Volatile private var instance: CustomerVisitLocationRepository? = null

        /**
         * This is double-checked locking. Later calls return the existing instance and ignore
         * their DAO argument.
         */
        fun getInstance(customerVisitLocationDao: CustomerVisitLocationDao) =
            instance ?: synchronized(this) {
                instance ?: CustomerVisitLocationRepository(customerVisitLocationDao).also { instance = it }
            }
    }
}
