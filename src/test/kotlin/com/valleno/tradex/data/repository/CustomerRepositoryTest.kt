/*
 * Runs the customer and visit repositories against the in-process backend. Customers and the daily
 * plan come down. A customer created on the device goes up with the visit made alongside it. A
 * planned visit is started, given a location, ended and synced. A refused send must leave both
 * waiting rows as they were.
 */
package com.valleno.tradex.data.repository

import app.util2.RepositoryProvider
import com.valleno.tradex.data.BackendTest
import com.valleno.tradex.data.entity.Customer
import com.valleno.tradex.data.entity.CustomerVisitLocation
import com.valleno.tradex.data.entity.SyncState
import com.valleno.tradex.data.entity.enum_.TaskType
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomerRepositoryTest : BackendTest() {
    /**
     * Getters, so each use asks RepositoryProvider again.
     */
    private val customers get() = RepositoryProvider.getCustomerRepository(context)
    private val visits get() = RepositoryProvider.getCustomerVisitRepository(context)

    @Test
    fun customersAndTheDailyPlanComeDownAndNewCustomersAndVisitsGoUp() {
        val user = signIn()
        onWorker {
            customers.fetch()
            RepositoryProvider.getDailyTaskRepository(context).fetch()
            assertEquals("Bodega Don Lucho", db.customerDao().getCustomer("cli-0001")?.name)
            assertEquals("dt-0001", db.dailyTaskDao().getDailyTaskByCustomerAndTaskTypeId("cli-0001", TaskType.VISIT.id)?.uid)
        }

        val customer = runBlocking { customers.createNewCustomer("Minimarket Rosa", "Rosa Díaz", "Jr. Cusco 123", "st-lima-norte", null, user.uid) }
        // The test takes the newest visit to be the one createNewCustomer opened for the new
        // customer.
        val firstVisit = onWorker { db.customerVisitDao().getLastCustomerVisit()!! }
        onWorker { customers.syncCustomers(customer.uid, firstVisit.uid) }
        assertEquals(SyncState.SYNCED, onWorker { db.customerDao().getCustomer(customer.uid) }?.syncState)
        assertTrue(customer.uid in server.stored("customers").uids())

        // The planned visit closes the open one, and both go up once ended.
        val visit = runBlocking {
            visits.startCustomerVisit("cli-0001", "dt-0001", firstVisit, null)
            onWorker { db.customerVisitDao().getLastCustomerVisit()!! }
        }
        onWorker {
            // One location a minute after the visit started, stored while the visit is still
            // unsent.
            db.customerVisitLocationDao().insert(CustomerVisitLocation("cvl-1", visit.uid, visit.startTime + 60_000, -11.99, -77.05))
            // Purging keeps the locations of a visit not yet sent.
            assertEquals(0, db.customerVisitLocationDao().purge(visit.uid, visit.startTime + 60_001))
            visits.finishCustomerVisit(visit, false, null)
            visits.sync(null)
            // After the sync, the purge removes rows: a cutoff of start + 60 000 removes nothing,
            // since the location's time equals it rather than being earlier, while start + 60 001
            // removes the one row.
            assertEquals(0, db.customerVisitLocationDao().purge(visit.uid, visit.startTime + 60_000))
            assertEquals(1, db.customerVisitLocationDao().purge(visit.uid, visit.startTime + 60_001))
            listOf(firstVisit, visit).forEach { assertEquals(SyncState.SYNCED, db.customerVisitDao().getCustomerVisitByUid(it.uid)?.syncState) }
            // Ending the visit marks the planned daily task of cli-0001 as done.
            assertTrue(db.dailyTaskDao().getDailyTaskByCustomerAndTaskTypeId("cli-0001", TaskType.VISIT.id)!!.done)
        }
        val sent = server.stored("customerVisits").single { it.str("uid") == visit.uid }
        assertEquals("dt-0001", sent.str("dailyTaskUid"))
        // The location goes up inside the visit's JSON.
        assertEquals(1, (sent["customerVisitLocations"] as JsonArray).size)
        assertNotNull(server.stored("customerVisits").single { it.str("uid") == firstVisit.uid }.str("endTime"))
    }

    @Test
    fun aRefusedSendLeavesTheRowWaitingAndStopsTheLoop() {
        signIn()
        // Rows in both waiting states; the server refuses the next customer send with status 500.
        val first = Customer("Bodega Uno", -12.0, -77.0, address = "Av. Uno 1").apply { syncState = SyncState.ERROR }
        val second = Customer("Bodega Dos", -12.1, -77.1, address = "Av. Dos 2").apply { syncState = SyncState.PENDING }
        onWorker { db.customerDao().insert(first, second) }
        server.failNext("customer", 500)

        // runCatching runs on the worker, so the thrown error comes back as a failed Result
        // instead of failing Future.get.
        onWorker { runCatching { customers.syncCustomers(null) } }.onSuccess { fail("the refused send must throw") }

        assertEquals(SyncState.ERROR, onWorker { db.customerDao().getCustomer(first.uid) }?.syncState)
        assertEquals(SyncState.PENDING, onWorker { db.customerDao().getCustomer(second.uid) }?.syncState)
        // Neither customer reached the server, so the loop did not go on past the refused one.
        assertFalse(server.stored("customers").uids().any { it == first.uid || it == second.uid })
    }
}
