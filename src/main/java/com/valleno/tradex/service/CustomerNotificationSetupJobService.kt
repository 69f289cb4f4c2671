/*
 * Job that runs the customer repository's geofence setup on a background coroutine and reports
 * completion to the dispatcher once that call returns.
 */
package com.valleno.tradex.service

import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util2.RepositoryProvider

class CustomerNotificationSetupJobService : JobService() {

    override fun onStartJob(job: JobParameters): Boolean {
        val customerRepository = RepositoryProvider.getCustomerRepository(this)
        CoroutineScope(Dispatchers.IO).launch {
            customerRepository.setupGeofenceCustomers()
            jobFinished(job, false)
        }
        // True means the work goes on off the main thread; jobFinished reports its end.
        return true
    }

    /**
     * False means a job stopped early is not rescheduled; the launched coroutine is not cancelled
     * here.
     */
    override fun onStopJob(job: JobParameters): Boolean {
        return false
    }
}
