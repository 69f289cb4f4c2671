// Stand-in: the signing key that the backend's service account and Firebase Auth share in production.
// The backend stand-in mints custom tokens with it; the FirebaseAuth stand-in accepts only tokens it
// verifies, and hands out ID tokens signed the same way, which the backend stand-in checks.
package backend

import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object TokenSigner {
    private val key = SecretKeySpec("tradex-stand-in-signing-key".toByteArray(), "HmacSHA256")

    /** A token "<payload>.<signature>" whose payload is "<kind>|<uid>|<phone>". */
    fun sign(kind: String, uid: String, phone: String): String {
        val payload = Base64.getUrlEncoder().withoutPadding().encodeToString("$kind|$uid|$phone".toByteArray())
        return "$payload.${signature(payload)}"
    }

    /** The (uid, phone) of a token of this kind whose signature holds, or null. */
    fun verify(kind: String, token: String?): Pair<String, String>? {
        val parts = token?.split('.') ?: return null
        if (parts.size != 2 || parts[1] != signature(parts[0])) return null
        val fields = String(Base64.getUrlDecoder().decode(parts[0])).split('|')
        return if (fields.size == 3 && fields[0] == kind) fields[1] to fields[2] else null
    }

    private fun signature(payload: String): String =
        Base64.getUrlEncoder().withoutPadding().encodeToString(Mac.getInstance("HmacSHA256").apply { init(key) }.doFinal(payload.toByteArray()))
}
