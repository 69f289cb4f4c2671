package networkutil

import android.net.ConnectivityManager
import android.net.Network

/**
 * Returns the currently active default data network.
 *
 * @see ConnectivityManager.getActiveNetwork
 */
fun ConnectivityManager.getActiveNetwork(): Network? {
    // The member function takes precedence, so this does not recurse.
    return getActiveNetwork()
}
