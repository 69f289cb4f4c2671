package networkutil

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Returns the [NetworkCapabilities] of the given [Network].
 *
 * @param network The [Network] object.
 *
 * @see ConnectivityManager.getNetworkCapabilities
 */
fun ConnectivityManager.getNetworkCapabilities(network: Network?): NetworkCapabilities? {
    // Kotlin resolves a member before an extension, so this calls ConnectivityManager's own
    // method.
    return getNetworkCapabilities(network)
}

/**
 * Checks whether these capabilities contain the given one.
 *
 * @param capability the [Int] capability to check for.
 *
 * @see NetworkCapabilities.hasCapability
 */
fun NetworkCapabilities.hasCapability(capability: Int): Boolean {
    // Resolves to the NetworkCapabilities member method, not back to this extension.
    return hasCapability(capability)
}

/**
 * Unregister the specified [ConnectivityManager.NetworkCallback]
 *
 * @param networkCallback the [ConnectivityManager.NetworkCallback] to unregister.
 *
 * @see ConnectivityManager.unregisterNetworkCallback
 */
fun ConnectivityManager.unregisterCallback(networkCallback: ConnectivityManager.NetworkCallback) {
    // Calls the ConnectivityManager member; the callback must have been registered earlier.
    unregisterNetworkCallback(networkCallback)
}
