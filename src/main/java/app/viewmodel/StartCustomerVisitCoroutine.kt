/*
 * Starts a visit for the customer held in the view model, and does nothing when that LiveData has
 * no value. Customers served by marketing, or without a sales territory, get a plain visit start.
 * For other customers, daily tasks are first generated for their territory on the IO dispatcher.
 * The visit then starts, and the territory's visit task is marked as begun.
 */
package app.viewmodel

import com.valleno.tradex.data.entity.enum_.TaskType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartCustomerVisitCoroutine(private val viewModel: CustomerViewModel) {
    suspend fun run() {
        viewModel.customerLiveData.value?.let { customer ->
            val territory = customer.salesTerritoryUid

            // The null check also gives the else branch a non-null territory, which
            // generateDailyTasks and checkDailyTaskVisitHasBegun need.
            if (customer.isServedByMarketing || territory == null) {
                viewModel.customerVisitRepository.startCustomerVisit(
                    customerUid = viewModel.customerUid,
                    dailyTaskUid = viewModel.dailyTaskUid,
                    lastCustomerVisit = viewModel.lastVisitLiveData.value,
                    location = viewModel.currentLocation.value,
                )
            } else {
                withContext(Dispatchers.IO) {
                    val uid = viewModel.customerRepository
                        .generateDailyTasks(customer.uid, territory)

                    // When generateDailyTasks returns null, the screen's daily task uid is passed
                    // instead.
                    val customerVisitUid = uid ?: viewModel.dailyTaskUid
                    viewModel.customerVisitRepository.startCustomerVisit(
                        customerUid = viewModel.customerUid,
                        dailyTaskUid = customerVisitUid,
                        lastCustomerVisit = viewModel.lastVisitLiveData.value,
                        location = viewModel.currentLocation.value,
                    )
                    // Runs only after startCustomerVisit returns, and only in this branch.
                    viewModel.dailyTaskRepository.checkDailyTaskVisitHasBegun(
                        territory, true, TaskType.VISIT.id
                    )
                }
            }
        }
    }


}
