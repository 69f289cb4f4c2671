/*
 * Carries a customer's display data; the path name of a separately attached sales territory stands
 * in for a missing or empty address.
 */
package com.valleno.tradex.data.entity.view

import com.valleno.tradex.data.entity.SalesTerritory

data class CustomerViewV2(
    val uid: String,
    val name: String,
    var code: String?=null,
    val address: String?=null,
    val salesTerritoryUid: String?=null,
    var isServedByMarketing: Boolean,
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; it stays null
     * until assigned.
     */
    var customerSalesTerritory: SalesTerritory?=null
    val salesTerritoryFullName get() = customerSalesTerritory?.pathName

    /**
     * Address "Main St" with territory "North/East" gives "Main St"; an empty address gives
     * "North/East"; neither set gives null.
     */
    val customerAddress: String? get() {
        return when {
            !address.isNullOrEmpty() && !salesTerritoryFullName.isNullOrEmpty() -> {
                if (address == salesTerritoryFullName) {
                    salesTerritoryFullName
                } else {
                    address
                }
            }
            !address.isNullOrEmpty() -> {
                address
            }
            !salesTerritoryFullName.isNullOrEmpty() -> {
                salesTerritoryFullName
            }
            else -> {
                null
            }
        }
    }

}
