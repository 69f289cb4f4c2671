/*
 * Holds the user's permissions as LiveData. overrideAll empties user_permission and inserts the
 * new list inside one transaction.
 */
package com.valleno.tradex.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valleno.tradex.data.entity.UserPermission

@Dao
abstract class UserPermissionDao : BaseDao<UserPermission> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(items: List<UserPermission>)

    @Transaction
    open fun overrideAll(items: List<UserPermission>) {
        deleteAll()
        insertAll(items)
    }

    @Query("DELETE FROM user_permission")
    abstract fun deleteAll()

    @Query("SELECT * FROM user_permission")
    abstract fun getAll(): LiveData<List<UserPermission>>

}
