package app.util2

import com.lyft.kronos.KronosClock
import java.util.Calendar

/**
 * Holds the NTP-backed clock that App.onCreate creates; every time the app stores is read from it.
 */
object ClockHolder {
    lateinit var kronosClock: KronosClock

    object Formatter {
        /**
         * A check counts for the local day it was made on, the same day test as the asset queries.
         */
        fun isWithinCheckWindow(time: Long): Boolean = isToday(time)

        /** A visit stays open for the local day it started on. */
        fun isStartTimeValid(startTime: Long): Boolean = isToday(startTime)

        private fun isToday(time: Long): Boolean {
            val now = Calendar.getInstance().apply { timeInMillis = kronosClock.getCurrentTimeMs() }
            val then = Calendar.getInstance().apply { timeInMillis = time }
            return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) &&
                now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
        }
    }
}
