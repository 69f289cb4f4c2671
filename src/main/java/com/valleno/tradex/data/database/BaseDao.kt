/*
 * Generic Room operations shared by the DAOs. insert upserts one or more rows, replacing a row on
 * conflict, while update and delete match rows by primary key.
 */
package com.valleno.tradex.data.database

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Suppress("UNUSED")
interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg obj: T)

    @Update
    fun update(obj: T)

    @Update
    fun update(obj: List<T>)

    @Delete
    fun delete(obj: T)
}
