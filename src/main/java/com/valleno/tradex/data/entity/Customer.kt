/*
 * Holds a customer as a serializable Room row keyed by a generated uid, and checks whether its
 * name and address are usable.
 */
package com.valleno.tradex.data.entity

import androidx.room.Ignore
import androidx.room.Entity
import util.UidGenerator
import kotlinx.serialization.Serializable

@Entity(tableName = "customer", primaryKeys = ["uid"])
@Serializable
data class Customer(
	var name: String,
	var latitude: Double,
	var longitude: Double,
	var code: String? = null,
	var legalName: String? = null,
	var address: String? = null,
	var salesTerritoryUid: String? = null,
	var phone: String? = null,
	var ownerName: String? = null,
	var isServedByMarketing: Boolean = false
) {

	// Serialized, but not part of equals, hashCode, copy or toString
	var uid: String = UidGenerator.generate()
	var syncState: SyncState = SyncState.DOWNLOADED
	var createdDate: Long? = null
	var enabled: Boolean = true
	/**
	 * Room keeps this property out of the customer table.
	 */
	@Ignore
	var dailyTaskUid: String? = null

	/**
	 * Customers served by marketing pass whatever their name and address hold.
	 */
	fun isValid() = isServedByMarketing || isValid(name, address)

	companion object {

		// Both fields need at least three characters and must not be null: a name of "Bo" fails,
		// while "Bob" passes.
		fun isValid(name: String?, address: String?) =
			name != null && name.length > 2 && address != null && address.length > 2
	}
}
