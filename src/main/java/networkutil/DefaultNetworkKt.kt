package networkutil

import android.net.ConnectivityManager

/**
 * Register the specified [ConnectivityManager.NetworkCallback] for the default network.
 *
 * @param networkCallback the [ConnectivityManager.NetworkCallback] to register.
 *
 * @see ConnectivityManager.registerDefaultNetworkCallback
 */
fun ConnectivityManager.registerDefaultCallback(
    networkCallback: ConnectivityManager.NetworkCallback
) {
    // Resolves to the ConnectivityManager member of the same name.
    registerDefaultNetworkCallback(networkCallback)
}
