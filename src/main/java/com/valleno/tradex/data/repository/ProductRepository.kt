/*
 * Gives read access to a single product from the local database as LiveData, through one shared
 * repository instance.
 */
package com.valleno.tradex.data.repository

import androidx.lifecycle.LiveData

import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.ProductDao
import com.valleno.tradex.data.entity.Product

class ProductRepository private constructor(
        private val dao: ProductDao,
        private val service: AppServiceHandler) {

    /**
     * The LiveData updates when the stored product row changes.
     */
    fun getProduct(productUid: String): LiveData<Product> = dao.getProduct(productUid)

    companion object {
        // For Singleton instantiation
        @Volatile private var instance: ProductRepository? = null

        // The first call's DAO and service are kept; arguments to later calls are ignored.
        fun getInstance(dao: ProductDao, service: AppServiceHandler) =
                instance ?: synchronized(this) {
                    instance ?: ProductRepository(dao,service).also { instance = it }
                }
    }
}
