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
            DELETE FROM schedule_exception
        """
    )
    abstract fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(list: List<ScheduleException>)

    /**
     * BETWEEN is inclusive, so a date equal to startDate or endDate matches. date is epoch ms,
     * compared by its local day with the date text columns. Results are sorted by name.
     */
    @Query(
        """
             SELECT * 
             FROM schedule_exception
             WHERE date(:date/1000,'unixepoch', 'localtime') between date(startDate) and date(endDate)
             order by name
        """
    )
    abstract fun getAll(date: Long): LiveData<List<ScheduleException>>
}
