/*
 * Holds one shared WorkMonitor instance, created once with "NULL" and 1.
 */
package codec

import markers.WorkMonitor

object NullTypeHolder {
    @JvmField
    val NULL_TYPE = WorkMonitor("NULL", 1)
}
