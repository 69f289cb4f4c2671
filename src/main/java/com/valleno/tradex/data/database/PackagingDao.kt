/*
 * Keeps the packaging table, which is replaced wholesale from a new list.
 */
package com.valleno.tradex.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valleno.tradex.data.entity.Packaging

@Dao
abstract class PackagingDao : BaseDao<Packaging> {

    @Query("delete from packaging")
    abstract fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(packaging: List<Packaging>)

    /**
     * The delete and insert run in one transaction. Passing null or an empty list only clears the
     * table.
     */
    @Transaction
    open fun overrideAll(packaging: List<Packaging>?) {
        deleteAll()
        if (packaging != null && packaging.isNotEmpty()) {
            insertAll(packaging)
        }
    }
}
