package app.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.util2.PhotoUploadRequest

class WorkStatusViewModel(context: Context) : ViewModel() {

    private val workManager = WorkManager.getInstance(context)



    /**
     * Emits every WorkInfo queued under this unique name, and an empty list when none exists.
     */
    fun getWorkInfoByName(workName: String): LiveData<List<WorkInfo>>{
        return workManager.getWorkInfosForUniqueWorkLiveData(workName)
    }

    companion object {
        /**
         * Starts the photo's work chain. In the companion, so no WorkStatusViewModel instance is
         * needed.
         */
        fun cancelWork(request:PhotoUploadRequest) {
            request.operation.enqueue()
        }
    }
}
