/*
 * Groups PENDING and ERROR as the states still pending sync; JvmName sets the Java class name.
 */
@file:JvmName("SyncStateKt")

package com.valleno.tradex.data.entity

val PENDING_TO_SYNC_STATES: Array<SyncState> = arrayOf(
    SyncState.PENDING,
    SyncState.ERROR
)
