/*
 * Packages one form application, its product entries and its product answers into a single
 * serializable request. The constructor is private, so create is the only way to build one: it
 * copies the FormApplication fields, fills in missing coordinates, then assigns the two lists
 * after the object exists, since they are body properties and not constructor parameters.
 */
package com.valleno.tradex.data.api.request

import com.valleno.tradex.data.entity.FormApplication
import com.valleno.tradex.data.entity.ProductFormAnswer
import com.valleno.tradex.data.entity.ProductFormApplication
import kotlinx.serialization.Serializable

@Serializable
class InventoryFormRegistrationRequest private constructor(
    var uid: String,
    var formTemplateUid: String,
    var customerUid: String,
    var customerVisitUid: String,
    var userUid: String,
    var startTime: Long,
    var stateId: Int,
    var endTime: Long? = null,
    var latitude: Double? = null,
    var longitude: Double? = null
) {
    var products: List<ProductFormApplication> = mutableListOf()
    var productAnswers: List<ProductFormAnswer> = mutableListOf()

    companion object {
        fun create(
            fa: FormApplication,
            products: List<ProductFormApplication>,
            productAnswers: List<ProductFormAnswer>,
        ): InventoryFormRegistrationRequest {
            // A null coordinate becomes 0.0, so objects built by create never carry null latitude
            // or longitude, e.g. fa.latitude = null gives latitude 0.0.
            val latitude = fa.latitude ?: 0.0
            val longitude = fa.longitude ?: 0.0
            return InventoryFormRegistrationRequest(
                fa.uid, fa.formTemplateUid, fa.customerUid,
                fa.customerVisitUid, fa.userUid, fa.startTime,
                fa.stateId, fa.endTime, latitude, longitude
            ).also {
                it.products = products
                it.productAnswers = productAnswers
            }
        }
    }
}
