/*
 * Tests the Room database directly against its file in the Robolectric sandbox. Each test starts
 * with no open instance, and queries run on a worker thread. The cases cover the schema version
 * and rows read back, the query for rows waiting to sync, the migration from version 30, and
 * overrideAll rolling back when its insert fails.
 */
package com.valleno.tradex.data.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.valleno.tradex.data.entity.Customer
import com.valleno.tradex.data.entity.GeofenceEvent
import com.valleno.tradex.data.entity.ProductCategoryDetail
import com.valleno.tradex.data.entity.SyncState
import com.valleno.tradex.data.entity.Task
import com.valleno.tradex.data.entity.UserLocation
import com.valleno.tradex.data.preferences.TradexPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.OffsetDateTime

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        resetInstance()
    }

    @After
    fun tearDown() = resetInstance()

    private fun resetInstance() {
        // Closes and clears AppDatabase's static instance field, so the next getInstance opens the
        // file again and runs any migration; setUp and tearDown both call it so no test inherits
        // another's connection.
        val field = AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as AppDatabase?)?.close()
        field.set(null, null)
    }

    /** Room refuses queries on the main thread, where Robolectric runs the test. */
    private fun <T> onWorker(block: () -> T): T = java.util.concurrent.Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun opensAtVersion31AndReadsBackWhatTheDaosWrite() = onWorker {
        val db = AppDatabase.getInstance(context)
        assertEquals(31, db.openHelper.writableDatabase.version)
        // Opening the database is expected to also record in the preferences that the migration
        // step is done.
        assertTrue(TradexPreferences.getIsMigrationDone(context))

        val location = UserLocation(userUid = "user-1", latitude = -12.05, longitude = -77.04,
            userLocationEventTypeId = 1, time = 1_700_000_000_000L, foregroundLocation = true)
        db.userLocationDao().insert(location)
        val read = db.userLocationDao().getUserLocationByUid(location.uid)
        assertEquals(location, read)
        // Equality checks every field read back; syncState was never set, so a new UserLocation
        // starts as PENDING.
        assertEquals(SyncState.PENDING, read.syncState)

        val start = OffsetDateTime.parse("2026-12-01T08:00:00-05:00")
        val task = Task(taskStateId = 1, startDate = start, endDate = start.plusDays(3),
            title = "Exhibición", finalScore = 0.0)
        db.taskDao().insertAll(listOf(task))
        val stored = db.taskDao().getTaskByUidWithOutLiveData(task.uid)
        // OffsetDateTime equality compares the offset too, so these pass only if the stored form
        // keeps -05:00 and not just the instant.
        assertEquals(start, stored.startDate)
        assertEquals(start.plusDays(3), stored.endDate)
    }

    @Test
    fun pendingQueryReturnsOnlyRowsWaitingToSync() = onWorker {
        val dao = AppDatabase.getInstance(context).geofenceEventDao()
        // One event per SyncState value, with customers c-0, c-1 and so on, and distinct times.
        val events = SyncState.values().mapIndexed { i, state ->
            GeofenceEvent(customerUid = "c-$i", geofenceEventTypeId = 1, geofenceEventTime = 1000L + i,
                latitude = 0.0, longitude = 0.0).apply { syncState = state }
        }
        dao.insertAll(events)

        val pending = dao.getPendingEventsToSync(arrayOf(SyncState.PENDING, SyncState.ERROR))
        // Lists of uids are compared, so the query must return only the PENDING and ERROR rows, in
        // the order they were inserted.
        assertEquals(
            events.filter { it.syncState == SyncState.PENDING || it.syncState == SyncState.ERROR }.map { it.uid },
            pending.map { it.uid }
        )
    }

    @Test
    fun version30DatabaseMigratesTo31AndKeepsItsRows() = onWorker {
        // A v31 file turned back into v30: promotion had NOT NULL promotionStateId and productUid.
        AppDatabase.getInstance(context).openHelper.writableDatabase
        // Room's connection must be closed before the file is rewritten by hand; the line before
        // only makes sure a version 31 file exists.
        resetInstance()
        val file = context.getDatabasePath("tradex-db")
        // A plain SQLite connection, closed by use before Room reopens the file, replaces
        // promotion with its older table and one row.
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).use { old ->
            old.execSQL("DROP TABLE promotion")
            old.execSQL(
                "CREATE TABLE promotion (customerUid TEXT NOT NULL, promotionTypeUid TEXT NOT NULL, " +
                    "promotionStateId INTEGER NOT NULL, productUid TEXT NOT NULL, promotionLocationName TEXT, " +
                    "startDate TEXT, endDate TEXT, regularPrice REAL, promotionalPrice TEXT, " +
                    "lastPromotionCommentUid TEXT, promotionIssueIds TEXT, productBrandUid TEXT, " +
                    "productCategoryUid TEXT, productDescription TEXT, promotionLocationUid TEXT, " +
                    "registeredByUserUid TEXT, time INTEGER, description TEXT, syncState INTEGER NOT NULL, " +
                    "uid TEXT NOT NULL, PRIMARY KEY(uid))"
            )
            old.execSQL(
                "INSERT INTO promotion (customerUid, promotionTypeUid, promotionStateId, productUid, syncState, uid) " +
                    "VALUES ('c-1', 't-1', 2, 'p-1', 2, 'promo-1')"
            )
            // Setting version writes SQLite's user_version, the number Room reads to pick the
            // migration from 30 to 31.
            old.version = 30
        }

        val db = AppDatabase.getInstance(context)
        assertEquals(31, db.openHelper.writableDatabase.version)
        // The row's productUid and promotionStateId must come through the migration unchanged.
        db.openHelper.readableDatabase.query("SELECT productUid, promotionStateId FROM promotion WHERE uid = 'promo-1'").use {
            assertTrue(it.moveToFirst())
            assertEquals("p-1", it.getString(0))
            assertEquals(2, it.getInt(1))
        }
    }

    @Test
    fun aFailedOverrideAllKeepsTheStoredRows() = onWorker {
        val db = AppDatabase.getInstance(context)
        val dao = db.customerDao()
        val stored = Customer(name = "Bodega Rosa", latitude = -12.05, longitude = -77.04)
        dao.insertAll(listOf(stored))
        // The insert fails as it would on a full disk; the delete before it must roll back with it.
        db.openHelper.writableDatabase.execSQL(
            "CREATE TEMP TRIGGER fail_customer_insert BEFORE INSERT ON customer BEGIN SELECT RAISE(ABORT, 'disk full'); END"
        )
        // runCatching keeps the abort from ending the test; what counts is that the call fails and
        // the stored customer is still read back by its uid.
        assertTrue(runCatching { dao.overrideAll(listOf(Customer(name = "Bodega Sol", latitude = -12.06, longitude = -77.05))) }.isFailure)
        assertEquals("Bodega Rosa", dao.getCustomer(stored.uid)?.name)

        val details = db.productCategoryDetailDao()
        details.insertAll(listOf(ProductCategoryDetail("pcd-1", "p-1", "pc-1", "pc-2", 1)))
        // The trigger is TEMP, so it is never written to the file and goes away with the
        // connection that made it.
        db.openHelper.writableDatabase.execSQL(
            "CREATE TEMP TRIGGER fail_detail_insert BEFORE INSERT ON product_category_detail BEGIN SELECT RAISE(ABORT, 'disk full'); END"
        )
        // The same check for product category details: after the failed override, pcd-1 is still
        // the row found.
        assertTrue(runCatching { details.overrideAll(listOf(ProductCategoryDetail("pcd-2", "p-2", "pc-1", "pc-3", 1))) }.isFailure)
        db.openHelper.readableDatabase.query("SELECT uid FROM product_category_detail").use {
            assertTrue(it.moveToFirst())
            assertEquals("pcd-1", it.getString(0))
        }
    }
}
