/*
 * Stores geofence events and finds them by uid, by customer visit or by pending sync state, or
 * finds the latest one by datetime. overrideAll replaces the whole table.
 */
package com.valleno.tradex.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valleno.tradex.data.entity.GeofenceEvent
import com.valleno.tradex.data.entity.PENDING_TO_SYNC_STATES
import com.valleno.tradex.data.entity.SyncState

@Dao
abstract class GeofenceEventDao : BaseDao<GeofenceEvent> {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAll(geofenceEvents: List<GeofenceEvent>)

    @Query("delete from geofence_event")
    abstract fun deleteAll()

    @Query("select * from geofence_event where uid = :uid")
    abstract fun getGeofenceEventByUid(uid: String): GeofenceEvent?

    @Query("select * from geofence_event where customerVisitUid = :customerVisitUid and eventTypeId = :eventTypeId " +
            "and syncState in (:states)")
    /**
     * Defaults to eventTypeId 1 and the pending sync states. When more than one row matches, Room
     * returns the first, and it returns null when none does.
     */
    abstract fun getGeofenceEventByCustomerVisitUid(
        customerVisitUid: String,
        eventTypeId: Int = 1,
        states: Array<SyncState> = PENDING_TO_SYNC_STATES
    ): GeofenceEvent?

    @Query("select * from geofence_event order by datetime desc limit 1")
    abstract fun getLastGeofenceEvent(): GeofenceEvent?

    @Query("select * from geofence_event where syncState in (:pendingEventStates)")
    abstract fun getPendingEventsToSync(
        pendingEventStates: Array<SyncState> = PENDING_TO_SYNC_STATES,
    ): List<GeofenceEvent>

    /**
     * deleteAll always runs, so passing null or an empty list leaves the table empty. insertAll
     * runs only when there are events to insert.
     */
    fun overrideAll(geofenceEvents: List<GeofenceEvent>?) {
        deleteAll()
        if (geofenceEvents != null && geofenceEvents.isNotEmpty()) {
            insertAll(geofenceEvents)
        }
    }
}
