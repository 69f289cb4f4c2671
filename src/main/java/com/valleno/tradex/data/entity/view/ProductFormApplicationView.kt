/*
 * Holds one product's form answers as nullable strings, along with its identifiers and product
 * name.
 */
package com.valleno.tradex.data.entity.view

data class ProductFormApplicationView(
    val uid: String,
    val productUid: String,
    val productName: String,
    val quantity: String?,
    val measureUnit: String?,
    val price: String?,
    val expirationDate: String?,
    val notAvailableReason: String?
)
