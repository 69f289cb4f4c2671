/*
 * Abstract base that gives subclasses a syncState starting at PENDING and a uid set by
 * UidGenerator.generate().
 */
package com.valleno.tradex.data.entity

import kotlinx.serialization.Serializable
import util.UidGenerator

@Serializable
abstract class BaseEntity {
    var syncState: SyncState = SyncState.PENDING
    var uid: String = UidGenerator.generate()
}
