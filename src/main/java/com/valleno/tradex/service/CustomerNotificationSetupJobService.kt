package com.valleno.tradex.service

import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.util2.RepositoryProvider

class CustomerNotificationSetupJobService : JobService() {

    override fun onStartJob(job: JobParameters): Boolean {
        val customerRepository = RepositoryProvider.getCustomerRepository(this)
        runBlocking(Dispatchers.IO) {
            customerRepository.setupGeofenceCustomers()
        }
        // False means the work is already done, which holds because runBlocking waited for
        // setupGeofenceCustomers.
        return false
    }

    override fun onStopJob(job: JobParameters): Boolean {
        // False: a stopped job is not retried.
        return false
    }
}
