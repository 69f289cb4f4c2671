/*
 * String keys naming customizable settings: background location, automatic customer visits,
 * geofence rules and radius, location request interval, a schedule work plan URL and whether asset
 * check photos are mandatory.
 */
package com.valleno.tradex.data.entity.consts

object CustomizedValues {
    const val BACKGROUND_LOCATION = "background_location"
    const val AUTOMATIC_CUSTOMER_VISITS = "automatic_customer_visits"
    const val USER_MUST_BE_AT_GEOFENCE_TO_START_VISIT = "user_must_be_at_geofence_to_start_visit"
    const val LOCATION_REQUEST_INTERVAL = "location_request_interval"
    const val GEOFENCE_RADIUS = "geofence_radius"
    const val MANDATORY_GEOFENCE = "mandatory_geofence"
    const val SCHEDULE_WORK_PLAN_URL = "schedule_work_plan_url"
    const val ASSET_CHECK_PHOTO_MANDATORY = "asset_check_photo_mandatory"
}
