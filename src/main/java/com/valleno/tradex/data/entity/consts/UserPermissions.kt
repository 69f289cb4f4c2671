package com.valleno.tradex.data.entity.consts

/**
 * Integer permission codes for the scorecard (200) and distribution study (201) features.
 */
object UserPermissions {
    const val SCORECARD = 200
    const val DISTRIBUTION_STUDY = 201
}
