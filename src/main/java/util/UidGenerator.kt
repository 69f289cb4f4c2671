package util

import java.util.UUID

/**
 * Uids of rows created on the device, in the same text form the server uses for its own rows.
 */
object UidGenerator {
    fun generate(): String = UUID.randomUUID().toString()
}
