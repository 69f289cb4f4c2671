/*
 * Gathers static helpers for Java and Kotlin callers: permission and foreground checks, a guarded
 * navigation step, a LiveData observer that detaches itself, and conversions between epoch
 * milliseconds and date strings. The methods share no state, and each date method builds its own
 * SimpleDateFormat on every call.
 */
package app.util2

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object AppUtils {
@JvmStatic
fun hasLocationPermission(context: Context): Boolean {
    // Returns true only if coarse, fine and background location are all granted; the && chain
    // stops at the first permission that is denied.
    return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
}

@JvmStatic
fun isAppInForeground(context: Context): Boolean {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // A null process list counts as not being in the foreground.
    val runningAppProcesses = activityManager.runningAppProcesses ?: return false
    for (processInfo in runningAppProcesses) {
        // Both checks must hold, so a foreground process that belongs to another package does not
        // count.
        if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
            processInfo.processName == context.packageName
        ) {
            return true
        }
    }
    return false
}

// Navigates only when the action's target can be found from the current destination
@JvmStatic
fun popBackStack(navController: NavController, popUpTo: NavDirections) {
    // Despite its name, graph holds the current destination, which may be a plain destination or a
    // NavGraph; when there is none, nothing happens.
    val graph = navController.currentDestination ?: return

    // Only actions reachable from the current destination count; an unknown action id returns
    // without navigating.
    val popUpToDest = graph.getAction(popUpTo.actionId) ?: return

    val popUpToId = popUpToDest.destinationId
    // For a leaf destination, its parent graph is searched instead of the destination itself.
    val currentGraph = if (graph is NavGraph) graph else graph.parent

    // A destination id of 0 marks an action that only pops, so it is skipped; findNode with true
    // also searches the enclosing graphs.
    if (popUpToId != 0 && currentGraph?.findNode(popUpToId, true) != null) {
        navController.navigate(popUpTo.actionId, popUpTo.arguments)
    }
}

@JvmStatic
fun observeNonEmpty(liveData: LiveData<*>, owner: LifecycleOwner, callback: Function1<Nothing, Unit>) {
    // The casts let a callback typed for any value receive Any?; ObserveNonEmptyCallback keeps
    // observing until a value arrives that is neither null nor an empty list.
    @Suppress("UNCHECKED_CAST")
    liveData.observe(owner, ObserveNonEmptyCallback(liveData as LiveData<Any?>, callback as Function1<Any?, Unit>))
}

@JvmStatic
fun parseDate(input: String?): Long? {
    // This parses in UTC, as formatDate does, so a parsed date formats back as the same day.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    // A null input yields null, while text that does not match yyyy-MM-dd makes parse throw
    // ParseException; otherwise the result is midnight UTC in epoch milliseconds.
    return input?.let { dateFormat.parse(it)?.time }
}

@JvmStatic
fun formatDate(epochMillis: Long): String {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    // Because the zone is fixed, an instant prints the same day string on every device: 0 and
    // 86_399_000 give the same string, and 86_400_000 gives the next day.
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormat.format(epochMillis)
}

/** The local date of a moment, in the given pattern, e.g. "dd MMM yyyy". */
@JvmStatic
fun getDateStringFromUnixTimeStamp(epochMillis: Long, pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(epochMillis)
}
