/*
 * Room access to Company rows. overrideAll replaces the table in one transaction, and getCompanies
 * observes the companies of one user.
 */
package com.valleno.tradex.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valleno.tradex.data.entity.Company

@Dao
abstract class CompanyDao {

    @Transaction
    open fun overrideAll(companies: List<Company>?) {
        deleteAll()
        if (!companies.isNullOrEmpty()) {
            insertAll(companies)
        }
    }

    /**
     * Filters by userUid and sorts by name. Returns at most 300 rows.
     */
    @Query("SELECT * FROM Company WHERE userUid = :uid ORDER BY name LIMIT 300")
    abstract fun getCompanies(uid: String): LiveData<List<Company>>

    @Query("DELETE FROM Company")
    abstract fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(companies: List<Company>)
}
