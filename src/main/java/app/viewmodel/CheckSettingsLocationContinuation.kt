/*
 * Saves a non-null user location through the main view model's tracking repository; null throws.
 */
package app.viewmodel

import com.valleno.tradex.data.entity.UserLocation

suspend fun checkSettingsLocation(mainViewModel: MainViewModel,userLocation: UserLocation?){

    mainViewModel.trackingRepository.insertUserLocation(userLocation!!)

}
