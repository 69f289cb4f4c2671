/*
 * Drives the customer screens from the day list: a territory row opens its customer list, a
 * started visit is tied to its daily task, the edit dialog saves each field, and a customer
 * created without a task waits for the next full sync. Each test checks two places, the local
 * database through DAO calls wrapped in onWorker and the records the server stored. WorkManager's
 * unique works only run when the test lets them: send marks a work's constraints as met, and
 * awaitWork polls until its work infos match a condition and have all finished.
 */
package com.valleno.tradex.ui

import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.valleno.tradex.R
import com.valleno.tradex.data.entity.SyncState
import com.valleno.tradex.data.entity.view.DailyTaskView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The customer screens as a rep reaches them from the day list: territory customers, visits, edit and new customers. */
@RunWith(RobolectricTestRunner::class)
class CustomerScreensTest : ScreenTest() {
    /**
     * A getter, so the instance is fetched again on every read rather than held from construction.
     */
    private val workManager get() = WorkManager.getInstance(context)

    @Test
    fun theTerritoryRowShowsItsCustomers() {
        openMain()
        // The territory row's title "Lima Sur" shows that tapping it opened that territory's
        // customer list.
        tapRow("dt-0009")
        val list = currentFragment<CustomerListFragment>()
        assertEquals("Lima Sur", main.supportActionBar!!.title)

        // The list holds the customers served today under the territory task, as one added from it.
        click(list.requireView().findViewById(R.id.new_customer_button))
        // Saving the dialog opens the new customer's own screen, which the title check on the next
        // line confirms.
        saveNewCustomer()
        assertEquals("Bodega Los Andes", main.supportActionBar!!.title)
        main.onBackPressedDispatcher.onBackPressed()
        // Lets the back navigation finish before the current fragment is read.
        runMainLooper()
        // The same fragment instance is back, not a new list.
        assertEquals(list, currentFragment<CustomerListFragment>())
        // The "Bodega" prefix picks out the names the test cares about; exactly the one just added
        // must be listed.
        assertEquals(listOf("Bodega Los Andes"), texts(list.requireView()).filter { it.startsWith("Bodega") })
    }

    @Test
    fun aVisitKeepsItsDailyTaskAndTheEditedCustomerKeepsEachField() {
        openMain()
        // The customer's row shows its territory beside the address.
        assertTrue("Lima Metropolitana, Lima Norte" in texts(main))
        tapRow("dt-0001")
        click(currentFragment<CustomerFragment>().requireView().findViewById(R.id.button_start_customer_visit))

        // The latest visit in the database is the one the button just started.
        val visit = onWorker { db.customerVisitDao().getLastCustomerVisit()!! }
        assertEquals("dt-0001", visit.dailyTaskUid)
        assertEquals(true, onWorker { db.dailyTaskDao().getDailyTasks().single { it.uid == "dt-0001" }.hasBegun })
        // The visit's unique work is named by its uid, so sending that name is what delivers it to
        // the server.
        send(visit.uid)
        assertEquals("dt-0001", server.stored("customerVisits").single { it.str("uid") == visit.uid }.str("dailyTaskUid"))

        // The edit dialog opens from the action bar's menu item, which the shadow clicks directly.
        shadowOf(main).clickMenuItem(R.id.menu_edit_customer)
        runMainLooper()
        val dialog = screen()
        assertEquals("Luis Quispe Mamani", dialog.findViewById<EditText>(R.id.owner_name_input).text.toString())
        dialog.findViewById<EditText>(R.id.name_input).setText("Bodega Don Lucho II")
        dialog.findViewById<EditText>(R.id.address_input).setText("Av. Izaguirre 310, Los Olivos")
        dialog.findViewById<EditText>(R.id.owner_name_input).setText("Lucía Quispe Rojas")
        click(dialog.findViewById(R.id.save_customer_button))

        // All three edits are stored locally before anything is sent.
        val customer = onWorker { db.customerDao().getCustomer("cli-0001")!! }
        assertEquals(listOf("Bodega Don Lucho II", "Av. Izaguirre 310, Los Olivos", "Lucía Quispe Rojas"),
            listOf(customer.name, customer.address, customer.ownerName))
        send("cli-0001")
        val sent = server.stored("customers").single { it.str("uid") == "cli-0001" }
        assertEquals(listOf("Bodega Don Lucho II", "Av. Izaguirre 310, Los Olivos", "Lucía Quispe Rojas"),
            listOf(sent.str("name"), sent.str("address"), sent.str("ownerName")))
    }

    @Test
    fun aNewCustomerWithoutTaskOpensItsScreenAndTheFullSyncSendsIt() {
        openMain()
        // Waits for the first full sync: 34 works under one unique name, all finished. Their ids
        // are kept so a later run can be told apart.
        val firstSync = awaitWork("com.valleno.tradex.sync") { it.size == 34 }.map { it.id }
        // The dialog with its territory spinners, whose default territory (Lima Norte) has no task today.
        navigate<Fragment>(R.id.new_customer_dialog, bundleOf("dailyTaskUid" to null, "salesTerritoryUid" to null))
        saveNewCustomer()

        val screen = currentFragment<CustomerFragment>()
        assertEquals("Bodega Los Andes", main.supportActionBar!!.title)
        assertNull(screen.requireArguments().getString("dailyTaskUid"))
        val uid = screen.requireArguments().getString("customerUid")!!
        // Offline: the customer's own send has not run, so it waits as PENDING for the next full sync.
        assertEquals(SyncState.PENDING, onWorker { db.customerDao().getCustomer(uid)!!.syncState })

        // Opening the splash screen again starts a new full sync.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Requiring that none of the ids belong to the first run makes the wait end only when a
        // new set of 34 works has finished, not when the old set is reported again.
        awaitWork("com.valleno.tradex.sync") { infos -> infos.size == 34 && infos.none { it.id in firstSync } }
        assertEquals("Bodega Los Andes", server.stored("customers").single { it.str("uid") == uid }.str("name"))
        assertEquals("Bodega Los Andes", onWorker { db.customerDao().getCustomer(uid)?.name })
    }

    /** Taps the row of the day list that shows the daily task [uid]. */
    private fun tapRow(uid: String) {
        val list = currentFragment<Fragment>().requireView().findViewById<RecyclerView>(R.id.daily_task_list)
        // Looks the row up in the adapter's current list by daily task uid, because the row may
        // not be laid out yet.
        val position = (list.adapter as ListAdapter<*, *>).currentList.indexOfFirst { (it as DailyTaskView).uid == uid }
        list.scrollToPosition(position)
        // Gives the list time to lay out after scrolling. Without this, a row that was off screen
        // would have no view holder and the !! would throw.
        runMainLooper(300)
        click(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    private fun saveNewCustomer() {
        // Fills whichever dialog is on screen. Both the territory test and the no-task test expect
        // the name "Bodega Los Andes" that it types.
        val dialog = screen()
        dialog.findViewById<EditText>(R.id.name_input).setText("Bodega Los Andes")
        dialog.findViewById<EditText>(R.id.address_input).setText("Jr. Huánuco 455, Comas")
        dialog.findViewById<EditText>(R.id.owner_name_input).setText("Carla Díaz Poma")
        click(dialog.findViewById(R.id.save_customer_button))
    }

    /** The device is online for the work named [name]: its network constraint is met and it runs. */
    private fun send(name: String) {
        // Every work info under the name gets its constraints met, so a network constraint no
        // longer holds the work back.
        workManager.getWorkInfosForUniqueWork(name).get().forEach {
            WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(it.id)
        }
        // Fails by timeout if the name ever has more than one work info.
        awaitWork(name) { it.size == 1 }
    }

    private fun awaitWork(name: String, ready: (List<WorkInfo>) -> Boolean): List<WorkInfo> {
        // The deadline is 60 seconds of wall-clock time, not Robolectric time.
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            val infos = workManager.getWorkInfosForUniqueWork(name).get()
            // `all` is true on an empty list, so the condition must itself demand a size. Failed
            // and cancelled works count as finished, so callers check the results afterwards.
            if (ready(infos) && infos.all { it.state.isFinished }) return infos
            // Advances the main looper 50 ms between polls.
            runMainLooper(50)
        }
        error("work $name did not finish")
    }
}
