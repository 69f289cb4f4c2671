package com.valleno.tradex.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valleno.tradex.data.entity.SalesTerritory

@Dao
abstract class SalesTerritoryDao : BaseDao<SalesTerritory> {

    /**
     * The list is non-null, so an empty one leaves the table empty. Delete and insert commit
     * together.
     */
    @Transaction
    open fun overrideAll(items: List<SalesTerritory>) {
        deleteAll()
        insertAll(items)
    }

    @Query(
        """
            DELETE FROM sales_territory
        """
    )
    abstract fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(items: List<SalesTerritory>)

    /**
     * Every territory, unfiltered and unordered, since callers build the whole tree from the list.
     * search is not used: v31 has no column it could match.
     */
    @Query(
        """
            SELECT *
            FROM sales_territory
        """
    )
    abstract fun getAll(search: String?): LiveData<List<SalesTerritory>>
}
