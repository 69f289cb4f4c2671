/*
 * Holds a PromotionState id constant; JvmName fixes the Java-facing class name.
 */
@file:JvmName("PromotionStateKt")

package com.valleno.tradex.data.entity

const val PROMOTION_STATE_ID_PENDING_TO_DEPLOY: Int = 1
