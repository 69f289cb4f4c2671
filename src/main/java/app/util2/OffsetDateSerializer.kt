/*
 * Makes kotlinx.serialization read and write OffsetDateTime as one ISO offset string, the same
 * format JsonConverter uses for Room, so values keep their offset.
 */
package app.util2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

internal object OffsetDateSerializer : KSerializer<OffsetDateTime> {

    override val descriptor = PrimitiveSerialDescriptor("OffsetDateSerializer", PrimitiveKind.STRING)

    private val format = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    /**
     * The cast throws when parsing yields anything other than OffsetDateTime.
     */
    override fun deserialize(decoder: Decoder) =
        format.parse(decoder.decodeString(), OffsetDateTime.FROM) as OffsetDateTime

    /**
     * The offset is written as it is given, so a time at +02:00 is not shifted to UTC.
     */
    override fun serialize(encoder: Encoder, value: OffsetDateTime) =
        encoder.encodeString(value.format(format))
}
