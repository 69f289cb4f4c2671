/*
 * Customer list row holding a visit state id and picking which address text to show.
 */
package com.valleno.tradex.data.entity.view

import com.valleno.tradex.data.entity.enum_.VisitStatus

data class CustomerView(
    val uid: String,
    val name: String,
    var code: String? = null,
    val address: String? = null,
    val visitStateId: Int,
    val salesTerritoryFullName: String? = null
) {

    fun getCustomerAddress(): String? {
        // Address wins when non-empty, else the territory full name, else null; for example an
        // empty address with territory "North" yields "North".
        return when {
            !(address.isNullOrEmpty()) && !(salesTerritoryFullName.isNullOrEmpty()) && address == salesTerritoryFullName -> salesTerritoryFullName
            !(address.isNullOrEmpty()) -> address
            !(salesTerritoryFullName.isNullOrEmpty()) -> salesTerritoryFullName
            else -> null
        }
    }

    fun getVisitStatus() = VisitStatus.parse(visitStateId)
}
