/*
 * String constants, each equal to its own name.
 */
package com.valleno.tradex.data.entity

class AppApiReponseCodes {
    companion object{
        const val INVALID_IMEI: String = "INVALID_IMEI"
        const val INVALID_PHONE: String = "INVALID_PHONE";
        const val WHITELISTED: String = "WHITELISTED"
    }
}
