/*
 * Fetches customized values from the remote service with a blocking call and saves them to
 * preferences. An unsuccessful response throws instead. A single shared instance keeps the context
 * and service from its first creation.
 */
package com.valleno.tradex.data.repository

import android.content.Context
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.preferences.TradexPreferences

class CustomizedValuesRepository private constructor(
    private val context: Context,
    private val service: AppServiceHandler
) {
    fun getCustomizedValues() {
        // execute() blocks the calling thread, so this method has to be called off the main
        // thread.
        val response = service.getCustomizedValues().execute()
        if (response.isSuccessful) {
            val customizedValues = response.body()!!.customizedValues
            TradexPreferences.setCustomizedValues(context, customizedValues)
        } else {
            throw Exception(response.raw().message)
        }
    }

    companion object {
        @Volatile private var instance: CustomizedValuesRepository? = null

        fun getInstance(context: Context, service: AppServiceHandler) =
            instance ?: synchronized(this) {
                instance ?: CustomizedValuesRepository(context, service).also { instance = it }
            }
    }
}
