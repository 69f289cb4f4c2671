package com.valleno.tradex.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valleno.tradex.data.entity.ScheduleException

@Dao
abstract class ScheduleExceptionDao : BaseDao<ScheduleException> {

    /**
     * Atomic replace. Null or empty input leaves the table empty.
     */
    @Transaction
    open fun overrideAll(list: List<ScheduleException>?) {
        deleteAll()

        if (!list.isNullOrEmpty()) {
            insertAll(list)
        }
    }

    @Query(
        """
            DELETE FROM ScheduleException
        """
    )
    abstract fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(list: List<ScheduleException>)

    /**
     * BETWEEN is inclusive, so a date equal to startDate or endDate matches. Results are sorted by
     * description.
     */
    @Query(
        """
             SELECT * 
             FROM ScheduleException
             WHERE :date between startDate and endDate
             order by description
        """
    )
    abstract fun getAll(date: Long): LiveData<List<ScheduleException>>
}
