/*
 * Stores measure units per product, read as LiveData by productUid and replaced wholesale.
 */
package com.valleno.tradex.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valleno.tradex.data.entity.MeasureUnit

@Dao
abstract class MeasureUnitDao : BaseDao<MeasureUnit> {

    @Query("select * from measureunit where productUid = :productUid ")
    abstract fun getMeasureUnitsByProduct(productUid: String): LiveData<List<MeasureUnit>>

    @Query("delete from measureunit")
    abstract fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(measures: List<MeasureUnit>)

    /**
     * The delete and insert run in one transaction. Passing null or an empty list only clears the
     * table, and REPLACE overwrites duplicate keys.
     */
    @Transaction
    open fun overrideAll(measures: List<MeasureUnit>?) {
        deleteAll()
        if (measures != null && measures.isNotEmpty()) {
            insertAll(measures)
        }
    }
}
