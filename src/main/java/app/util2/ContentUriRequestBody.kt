package app.util2

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * Size, type and bytes are all read through the resolver when asked, not at construction.
 */
internal class ContentUriRequestBody(
    private val resolver: ContentResolver,
    private val uri: Uri
) : RequestBody() {

    // Content length in bytes, or -1 when the provider returns no cursor
    override fun contentLength(): Long {
        return resolver.query(uri, null, null, null, null)?.use { cursor ->
            val sizeIndex: Int = cursor.getColumnIndex(OpenableColumns.SIZE)
            // Only the first row's size is read.
            cursor.moveToFirst()
            cursor.getLong(sizeIndex)
        } ?: -1
    }

    // Streams the content of the uri into the sink
    override fun writeTo(sink: BufferedSink) {
        // Each write opens a fresh stream, so the body can be written again. A null stream aborts
        // with IllegalArgumentException.
        val input = resolver.openInputStream(uri) ?: throw IllegalArgumentException("in == null")
        input.source().use { source -> sink.writeAll(source) }
    }

    // Media type reported by the resolver, or null when it cannot be parsed
    override fun contentType(): MediaType? {
        val type = resolver.getType(uri)
        return try {
            type?.toMediaType()
        } catch (_: IllegalArgumentException) {
            return null
        }
    }

}
