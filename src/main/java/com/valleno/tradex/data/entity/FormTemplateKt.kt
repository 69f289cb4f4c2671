/*
 * Form type id constants: customer and product are positive, promotion and asset negative.
 */
@file:JvmName("FormTemplateKt")

package com.valleno.tradex.data.entity

const val FORM_TYPE_ID_CUSTOMER = 1
const val FORM_TYPE_ID_PRODUCT = 2
const val FORM_TYPE_ID_PROMOTION = -1
const val FORM_TYPE_ID_ASSET = -2
