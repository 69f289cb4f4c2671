/*
 * Integer codes for product question types, compiled into the Java class ProductFormQuestionKt as
 * static constants.
 */
@file:JvmName("ProductFormQuestionKt")

package com.valleno.tradex.data.entity

const val PRODUCT_QUESTION_TYPE_QUANTITY = 1

const val PRODUCT_QUESTION_TYPE_MEASURE_UNIT = 2

const val PRODUCT_QUESTION_TYPE_PRICE = 3

const val PRODUCT_QUESTION_TYPE_EXPIRATION_DATE = 4

const val PRODUCT_QUESTION_TYPE_NOT_AVAILABLE_REASON = 5
