/*
 * Mirrors the server's sales territory list into the local database and exposes it for
 * observation. fetch downloads the whole list and hands it to the DAO's overrideAll, while
 * getSalesTerritories returns the DAO's LiveData query, so observers see new rows after fetch
 * writes them.
 */
package com.valleno.tradex.data.repository

import androidx.lifecycle.LiveData
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.api.response.SalesTerritoryResponse
import com.valleno.tradex.data.database.SalesTerritoryDao
import com.valleno.tradex.data.entity.SalesTerritory

class SalesTerritoryRepository private constructor(
        private val dao: SalesTerritoryDao,
        private val service: AppServiceHandler
) {
    fun fetch() {
        // Runs the request synchronously on the calling thread, so fetch blocks until the server
        // answers.
        val response = service.getSalesTerritories().execute()

        if (response.isSuccessful) {
            response.body()!!.let { dao.overrideAll(it.salesTerritories) }
        } else {
            throw Exception(response.message())
        }
    }

    fun getSalesTerritories(search: String?): LiveData<List<SalesTerritory>> =
            dao.getAll(search)

    companion object {
        @Volatile private var instance: SalesTerritoryRepository? = null

        fun getInstance(
                dao: SalesTerritoryDao,
                service: AppServiceHandler
        ): SalesTerritoryRepository {
            // Double-checked locking: later calls return the first instance and ignore their
            // arguments.
            return instance
                    ?: synchronized(this) {
                        instance
                                ?: SalesTerritoryRepository(dao, service).also {
                                    instance = it
                                }
                    }
        }

    }
}
