/*
 * Lets Room store OffsetDateTime columns as ISO offset strings and read them back with their
 * offset; null maps to null both ways.
 */
package app.util2

import androidx.room.TypeConverter
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

internal object JsonConverter {
    private val json = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    @TypeConverter
    @JvmStatic
    fun encode(value: OffsetDateTime?): String? {
        return value?.format(json)
    }

    @TypeConverter
    @JvmStatic
    fun decode(value: String?): OffsetDateTime? {
        return value?.let { s -> json.parse(s, OffsetDateTime.FROM) as OffsetDateTime }
    }
}
