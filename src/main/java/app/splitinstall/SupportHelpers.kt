/*
 * Gathers small, unrelated helpers: the class answers several single-method interfaces with short
 * bodies, and the companion holds static routines. These routines cover file hashing, ordering of
 * numeric status codes, serial descriptor construction, byte and exception utilities, an input
 * hint lookup, coroutine resumption, and validation of numeric crypto parameters. Apart from the
 * companion fields they share no state. validateParams is the only routine that chains others: it
 * calls toCurveType and then hmacAlgorithm, and the first one that throws stops it.
 */
package app.splitinstall

import android.os.IBinder
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.firebase_auth_api.d2_2
import com.google.android.gms.internal.firebase_auth_api.p5_2
import com.google.android.gms.internal.firebase_auth_api.t7_2
import com.google.android.gms.internal.measurement.z8_2
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import kotlin.coroutines.Continuation
import x6.g2_2

open class SupportHelpers :
    t7_2,
    q8.g_2,
    c7.a,
    ub.m_2,
    p0.n0_2,
    g2_2 {

    override fun a(): Any? {
        return z8_2.p.a().j()
    }

    override fun c(view: View?) {
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun d(transformation: String?, provider: Provider?): Any? {
        if (provider == null)
            return Cipher.getInstance(transformation)

        return Cipher.getInstance(transformation, provider)
    }

    override fun e(binder: IBinder?): Any? {
        val stubMarker = q8.e0_2.c

        val service: q8.f0_2?

        if (binder == null)
            service = null
        else {
            // A binder from the same process returns its local implementation here, which is used
            // directly; a remote binder is wrapped in q8.d0_2 instead, and a null binder yields
            // null.
            val iInterface = binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService")

            if (iInterface is q8.f0_2) {
                service = iInterface
            } else {
                service = q8.d0_2(binder)
            }
        }

        return service
    }

    override fun f() {
    }

    override fun g(task: c7.g_2): Any? {

        // Failures are only logged, and the method returns null whatever the task outcome.
        if (!task.n()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.i())
        }

        return null
    }

    override fun i(): Any? {

        return ArrayList<Any?>()
    }

    companion object {

        @JvmField
        var state: SupportState? = null

        @JvmField
        val primary = SupportHelpers()

        @JvmField
        val secondary = SupportHelpers()

        // SHA-256 over the contents of all files, encoded as unpadded URL-safe Base64
        @JvmStatic
        @Throws(IOException::class, NoSuchAlgorithmException::class)
        fun computeFilesHash(files: List<File>): String {
            // Files are read in list order and their bytes go into one digest with no separators,
            // so reordering the list changes the hash; an empty list hashes empty input, and a
            // file that cannot be opened throws IOException.
            val digest = MessageDigest.getInstance("SHA256")
            val buffer = ByteArray(8192)
            for (file in files) {
                FileInputStream(file).use { stream ->
                    var read: Int
                    do {
                        // read returns -1 only at end of stream; the read > 0 guard keeps a zero
                        // count from reaching the digest.
                        read = stream.read(buffer)
                        if (read > 0) {
                            digest.update(buffer, 0, read)
                        }
                    } while (read != -1)
                }
            }
            return Base64.encodeToString(digest.digest(), 11)
        }

        // Whether the first status code takes precedence over the second one
        @JvmStatic
        fun isMoreAdvanced(status: Int, other: Int): Boolean {
            // Rules are tried in the order 5, 6, 4, 3, 2. For example, (5, 6) is true, (6, 5) is
            // false, (4, 6) is true because the status-4 rule excludes only 4, (3, 2) is true and
            // (2, 3) is false; equal codes always give false.
            if (status == 5 && other != 5) {
                return true
            }
            if (status == 6 && other != 6 && other != 5) {
                return true
            }
            if (status == 4 && other != 4) {
                return true
            }
            if (status == 3 && (other == 2 || other == 7 || other == 1 || other == 8)) {
                return true
            }
            return status == 2 && (other == 1 || other == 8)
        }

        @JvmStatic
        fun buildClassSerialDescriptor(
            serialName: String,
            typeParameters: Array<ee.e_2>,
            builderAction: (ee.a) -> Unit
        ): ee.f_2 {
            // The builder action runs before construction, so the element count taken from
            // builder.b reflects everything the action added; the kind is fixed to ee.i_2.a.
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            val builder = ee.a(serialName)
            builderAction(builder)
            return ee.f_2(serialName, ee.i_2.a, builder.b.size, typeParameters.toList(), builder)
        }

        @JvmStatic
        fun buildSerialDescriptor(
            serialName: String,
            kind: ee.h_2,
            typeParameters: Array<ee.e_2>,
            builder: (ee.a) -> Unit
        ): ee.f_2 {
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            // Follows the same flow as buildClassSerialDescriptor but accepts any kind except the
            // one that function fixes.
            require(kind != ee.i_2.a) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
            val descriptorBuilder = ee.a(serialName)
            builder(descriptorBuilder)
            return ee.f_2(serialName, kind, descriptorBuilder.b.size, typeParameters.toList(), descriptorBuilder)
        }

        // Reads two bytes at the offset as an unsigned little-endian value
        @JvmStatic
        fun readUnsignedShortLe(offset: Int, bytes: ByteArray): Int {
            // Masking with 0xff stops sign extension: the bytes 0x34, 0xFF give 0xFF34 = 65332,
            // not a negative number. offset + 1 must lie within the array.
            val low = bytes[offset].toInt() and 0xff
            return ((bytes[offset + 1].toInt() and 0xff) shl 8) or low
        }

        @JvmStatic
        fun isInProgress(status: Int): Boolean {
            // Only codes 2, 7 and 3 count as in progress.
            return status == 2 || status == 7 || status == 3
        }

        @JvmStatic
        fun toApiException(status: Status): ApiException {
            // A non-null r field selects the resolvable subclass; otherwise a plain ApiException
            // wraps the same status.
            if (status.r != null) {
                return ResolvableApiException(status)
            }
            return ApiException(status)
        }

        @JvmStatic
        fun identifierOf(spec: r2.t_2): r2.l_2 {
            return r2.l_2(spec.a_4, spec.t_3)
        }

        // Keys of arguments that have no default and are not nullable, filtered by the predicate
        @JvmStatic
        fun missingRequiredArguments(
            arguments: Map<String, m1.e_2?>,
            isMissing: (String) -> Boolean
        ): ArrayList<String> {
            // Null values are dropped; LinkedHashMap keeps the input order, so the result lists
            // keys in the map's iteration order.
            val required = LinkedHashMap<String, m1.e_2?>()
            for ((key, value) in arguments) {
                if (value != null && !value.b && !value.c) {
                    required[key] = value
                }
            }
            val result = ArrayList<String>()
            for (key in required.keys) {
                if (isMissing(key)) {
                    result.add(key)
                }
            }
            return result
        }

        // Takes the hint from the closest ancestor that provides one
        @JvmStatic
        fun populateHint(view: View, info: EditorInfo, connection: InputConnection?) {
            // Acts only when a connection exists and no hint is set yet, so an existing hint is
            // never overwritten; with no matching ancestor, info stays unchanged.
            if (connection != null && info.hintText == null) {
                var parent = view.parent
                // The walk ends at the first parent that is not a View, such as the root of the
                // hierarchy.
                while (parent is View) {
                    if (parent is androidx.appcompat.widget.o1_2) {
                        info.hintText = parent.a()
                        return
                    }
                    parent = parent.parent
                }
            }
        }

        @JvmStatic
        fun propagate(error: Throwable) {
            // Never returns: an Error or RuntimeException is rethrown as it is, and any other
            // throwable is wrapped in a RuntimeException.
            if (error is Error) {
                throw error
            }
            if (error !is RuntimeException) {
                throw RuntimeException(error)
            }
            throw error
        }

        @JvmStatic
        fun resume(task: xd.f0_2<*>, continuation: Continuation<Any?>, undispatched: Boolean) {
            // The task's state decides the result: a non-null exception from task.c becomes a
            // failure, otherwise task.d supplies the success value.
            val state = task.f()
            val exception = task.c(state)
            val result: Result<Any?> = if (exception != null) {
                Result.failure(exception)
            } else {
                Result.success<Any?>(task.d(state))
            }
            if (undispatched) {
                // Undispatched resumption requires a be.f_2 continuation; any other type makes
                // this cast throw ClassCastException.
                val dispatched = continuation as be.f_2<Any?>
                val inner = dispatched.s
                val context = inner.context
                // This value is passed back to be.v_2.a in the finally block unless a completion
                // exists and its Y() is false; when the value is be.v_2.a_4, no completion is
                // created.
                val oldValue = be.v_2.b(context, dispatched.u)
                val completion = if (oldValue !== be.v_2.a_4) {
                    xd.r_2.b(inner, context, oldValue)
                } else {
                    null
                }
                try {
                    dispatched.s.resumeWith(result)
                } finally {
                    if (completion == null || completion.Y()) {
                        be.v_2.a(context, oldValue)
                    }
                }
            } else {
                continuation.resumeWith(result)
            }
        }

        @JvmStatic
        fun hmacAlgorithm(hashType: Int): String {
            // Zero throws before the mapping. Other codes shift down by one: 2 gives HmacSha1, 3
            // HmacSha384, 4 HmacSha256, 5 HmacSha512 and 6 HmacSha224, while 1 and anything above
            // 6 throw NoSuchAlgorithmException.
            if (hashType == 0) {
                throw NullPointerException()
            }
            return when (hashType - 1) {
                1 -> "HmacSha1"
                2 -> "HmacSha384"
                3 -> "HmacSha256"
                4 -> "HmacSha512"
                5 -> "HmacSha224"
                else -> throw NoSuchAlgorithmException("hash unsupported for HMAC: " + androidx.activity.r_2.y(hashType))
            }
        }

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun validateParams(params: p5_2) {
            // Each check throws on an unsupported value; only the curve result is passed on, to
            // d3.a.r.
            d3.a.r(toCurveType(params.w().u()))
            hmacAlgorithm(params.w().v())
            if (params.o() == 1) {
                throw GeneralSecurityException("unknown EC point format")
            }
            d2_2.a(params.r().u())
        }

        @JvmStatic
        fun toCurveType(curve: Int): Int {
            // Uses the same shift as hmacAlgorithm: curves 2, 3 and 4 map to 1, 2 and 3; 0 throws
            // NullPointerException, and 1 or anything above 4 throws GeneralSecurityException.
            if (curve == 0) {
                throw NullPointerException()
            }
            return when (curve - 1) {
                1 -> 1
                2 -> 2
                3 -> 3
                else -> throw GeneralSecurityException("unknown curve type: " + androidx.activity.result.c_2.p(curve))
            }
        }

        @JvmStatic
        fun toPointFormat(format: Int): Int {
            // Mirrors toCurveType: 2, 3 and 4 become 1, 2 and 3, 0 throws NullPointerException,
            // and any other code throws GeneralSecurityException.
            if (format == 0) {
                throw NullPointerException()
            }
            return when (format - 1) {
                1 -> 1
                2 -> 2
                3 -> 3
                else -> throw GeneralSecurityException("unknown point format: " + androidx.activity.i_2.u(format))
            }
        }
    }
}
