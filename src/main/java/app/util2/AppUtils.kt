package app.util2

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.fragment.app.q0_2
import androidx.lifecycle.LiveData
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import m1.d0_2
import m1.e0_2
import m1.i_2

/**
 * All three are required, so a missing background grant returns false.
 */
fun Context.hasLocationPermission(): Boolean {
    return d0.a.a(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            d0.a.a(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            d0.a.a(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
}

fun Context.isAppInForeground(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // A null process list counts as not in the foreground.
    val runningAppProcesses = activityManager.runningAppProcesses ?: return false
    for (processInfo in runningAppProcesses) {
        // Only the process named exactly as the package counts, so other processes of the app
        // never match.
        if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
            processInfo.processName == packageName
        ) {
            return true
        }
    }
    return false
}

// Navigates only when the action's target can be found from the current destination
fun i_2.popBackStack(popUpTo: d0_2) {
    val graph = this.f() ?: return

    val popUpToDest = graph.k(popUpTo.b()) ?: return

    // An id of 0 counts as absent, and then nothing navigates.
    val popUpToId = popUpToDest.a ?: 0
    val currentGraph = if (graph is e0_2) graph else graph.p

    if (popUpToId != 0 && currentGraph?.q(popUpToId, true) != null) {
        this.k(popUpTo.b(), popUpTo.a())
    }
}

fun LiveData<Any?>.observeNonEmpty(owner: q0_2, callback: Function1<Any?, Unit>) {
    this.observe(owner, ObserveNonEmptyCallback(this, callback))
}

fun parseDate(input: String?): Long? {
    // This parses in the default time zone, while formatDate uses UTC. East of UTC, a parsed
    // midnight formats as the previous day.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    // Null input gives null, and malformed text throws ParseException.
    return input?.let { dateFormat.parse(it)?.time }
}

fun formatDate(epochMillis: Long): String {
    // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormat.format(epochMillis)
}
