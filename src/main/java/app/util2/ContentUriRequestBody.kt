package app.util2

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

/**
 * Size, type and bytes are all read through the resolver when asked, not at construction.
 */
internal class ContentUriRequestBody(
    private val resolver: ContentResolver,
    private val uri: Uri
) : le.a0_2() {

    // Content length in bytes, or -1 when the provider returns no cursor
    override fun a(): Long {
        return resolver.query(uri, null, null, null, null)?.use { cursor ->
            val sizeIndex: Int = cursor.getColumnIndex(OpenableColumns.SIZE)
            // Only the first row's size is read.
            cursor.moveToFirst()
            cursor.getLong(sizeIndex)
        } ?: -1
    }

    // Streams the content of the uri into the sink
    override fun c(sink: ve.e_2) {
        // Each write opens a fresh stream, so the body can be written again. A null stream aborts
        // with IllegalArgumentException.
        val input = resolver.openInputStream(uri) ?: throw IllegalArgumentException("in == null")
        ve.n_2(input, ve.y_2()).use { source -> sink.C(source) }
    }

    // Media type reported by the resolver, or null when it cannot be parsed
    override fun b(): le.t_2? {
        val type = resolver.getType(uri)
        return try {
            le.t_2.a(type)
        } catch (_: IllegalArgumentException) {
            return null
        }
    }

}
