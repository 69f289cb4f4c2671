package app.util2

import com.lyft.kronos.KronosClock
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Holds the NTP-backed clock that App.onCreate creates; every time the app stores is read from it.
 */
object ClockHolder {
    lateinit var kronosClock: KronosClock

    /** Start of the current local day, in epoch milliseconds; daylight saving is taken into account. */
    fun startOfToday(): Long = Calendar.getInstance().apply {
        timeInMillis = kronosClock.getCurrentTimeMs()
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    object Formatter {
        /**
         * A check counts for the local day it was made on, the same day test as the asset queries.
         */
        fun isWithinCheckWindow(time: Long): Boolean = isToday(time)

        /** A visit stays open for the local day it started on. */
        fun isStartTimeValid(startTime: Long): Boolean = isToday(startTime)

        /** A time of day such as "2:05 PM"; no time gives an empty text. */
        fun formatTime(time: Long?): String =
            time?.let { SimpleDateFormat("h:mm a", Locale.getDefault()).format(it) } ?: ""

        /** Minutes as hours and minutes, e.g. 90 gives "1 h 30 min"; none gives an empty text. */
        fun formatMinutes(minutes: Int?): String = when {
            minutes == null || minutes <= 0 -> ""
            minutes < 60 -> "$minutes min"
            minutes % 60 == 0 -> "${minutes / 60} h"
            else -> "${minutes / 60} h ${minutes % 60} min"
        }

        /** A "yyyy-MM-dd" date as "dd MMM yyyy"; other text is shown as it is. */
        fun formatDate(date: String): String = try {
            SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                .format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)!!)
        } catch (e: java.text.ParseException) {
            date
        }

        /** Hours as "h:mm", e.g. 1.5 gives "1:30"; none gives "0:00". */
        fun format(hours: Double?): String {
            val minutes = Math.round((hours ?: 0.0) * 60)
            return String.format(Locale.US, "%d:%02d", minutes / 60, minutes % 60)
        }

        private fun isToday(time: Long): Boolean {
            val now = Calendar.getInstance().apply { timeInMillis = kronosClock.getCurrentTimeMs() }
            val then = Calendar.getInstance().apply { timeInMillis = time }
            return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) &&
                now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
        }
    }
}
