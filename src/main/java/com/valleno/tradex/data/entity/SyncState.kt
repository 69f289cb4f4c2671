/*
 * Sync states, each carrying its own fixed integer id.
 */
package com.valleno.tradex.data.entity

enum class SyncState(val id: Int) {
    PENDING(1),
    SYNCED(2),
    ERROR(3),
    DOWNLOADED(4)
}
