/*
 * Provides a single shared repository that reads a product's measure units from the local database
 * as LiveData, which updates observers when the rows change.
 */
package com.valleno.tradex.data.repository

import androidx.lifecycle.LiveData
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.MeasureUnitDao
import com.valleno.tradex.data.entity.MeasureUnit

class MeasureUnitRepository private constructor(
    private val dao: MeasureUnitDao,
    private val service: AppServiceHandler
){
    companion object{

        // For Singleton instantiation
        @Volatile private var instance: MeasureUnitRepository? = null

        /**
         * Arguments from the first call build the instance, and later calls return that instance
         * and ignore their arguments.
         */
        fun getInstance(dao: MeasureUnitDao,
                        service: AppServiceHandler) =
            instance ?: synchronized(this) {
                instance ?: MeasureUnitRepository(dao, service).also { instance = it }
            }
    }

    fun getMeasureUnitsByProduct(productUid: String): LiveData<List<MeasureUnit>> =
        dao.getMeasureUnitsByProduct(productUid)
}
