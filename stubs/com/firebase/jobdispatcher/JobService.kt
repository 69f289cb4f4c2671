// Stand-in for Firebase JobDispatcher's JobService and JobParameters (not served by any registry): the
// Service base class of a job, bound with the action com.firebase.jobdispatcher.ACTION_EXECUTE.
package com.firebase.jobdispatcher

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log

abstract class JobService : Service() {
    /** Returns true while the job goes on in the background; it then calls jobFinished. */
    abstract fun onStartJob(job: JobParameters): Boolean

    /** Returns true if the stopped job should be retried. */
    abstract fun onStopJob(job: JobParameters): Boolean

    fun jobFinished(job: JobParameters, needsReschedule: Boolean) {
        Log.i("FJD.JobService", "Job ${job.tag} finished, needsReschedule=$needsReschedule")
    }

    final override fun onBind(intent: Intent): IBinder = Binder()
}

interface JobParameters {
    val tag: String
}
