/*
 * Observer that mirrors a task's work progress into ActivationTaskFragment's binding: worked and
 * estimated hours formatted through ClockHolder.Formatter, plus the progress bar value. A null
 * update leaves all three views as they are.
 */
package app.ui.callbacks

import app.util2.ClockHolder
import com.valleno.tradex.data.entity.view.TaskWorkProgress
import com.valleno.tradex.ui.ActivationTaskFragment

class ActivationTaskProgressObserver(private val fragment: ActivationTaskFragment) :
    Function1<TaskWorkProgress?, Unit> {
    override fun invoke(taskWorkProgress: TaskWorkProgress?) {
        taskWorkProgress?.let { progress ->
            val elapsedTime = progress.workedTimeInHours

            val elapsedTimeStr = ClockHolder.Formatter.format(elapsedTime)
            fragment.binding.activationTaskWorkTime.text = elapsedTimeStr

            val estimatingTime = progress.estimatedHours
            val estimatingTimeStr = ClockHolder.Formatter.format(estimatingTime)
            fragment.binding.activationTaskEstimatedTime.text = estimatingTimeStr

            // Scaled by 100 and truncated toward zero, so 0.456 shows as 45.
            fragment.binding.progressBar.progress = (progress.progress * 100).toInt()
        }
    }
}
