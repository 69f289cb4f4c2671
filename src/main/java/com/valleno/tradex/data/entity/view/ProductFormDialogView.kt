/*
 * Decides which product form fields a dialog should ask for, and supplies their labels, from
 * questions keyed by question type id. Keys 1 to 5 drive quantity, measure unit, price, expiration
 * date and not-available reason. Each flag is computed once at construction, so later changes to
 * the map do not update it, while the label getters read the map on every call.
 */
package com.valleno.tradex.data.entity.view

import com.valleno.tradex.data.entity.ProductFormQuestion

class ProductFormDialogView(
    val questions: HashMap<Int, ProductFormQuestion>,
) {

    // An empty question map requests every field; otherwise only the question types present.
    val requestQuantity: Boolean =
            if (questions.isEmpty()) {
                true
            } else {
                questions.containsKey(1)
            }

    /**
     * Returns null when there is no type 1 question, including the empty-map case where
     * requestQuantity is still true.
     */
    fun getQuantityLabel(): String? {
        return questions[1]?.question
    }

    val requestPrice: Boolean =
            if (questions.isEmpty()) {
                true
            } else {
                questions.containsKey(3)
            }

    fun getPriceLabel(): String? {
        return questions[3]?.question
    }

    val requestExpirationDate: Boolean =
            if (questions.isEmpty()) {
                true
            } else {
                questions.containsKey(4)
            }

    fun getExpirationDateLabel(): String? {
        return questions[4]?.question
    }

    val requestMeasureUnit: Boolean =
            if (questions.isEmpty()) {
                true
            } else {
                questions.containsKey(2)
            }

    val requestNotAvailableReason: Boolean =
            if (questions.isEmpty()) {
                true
            } else {
                questions.containsKey(5)
            }
}
