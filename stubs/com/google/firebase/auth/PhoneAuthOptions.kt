// Stand-in for Firebase Auth's PhoneAuthOptions (not served by any registry): what PhoneAuthProvider.verifyPhoneNumber takes.
package com.google.firebase.auth

import android.app.Activity
import java.util.concurrent.TimeUnit

class PhoneAuthOptions private constructor(
    internal val auth: FirebaseAuth,
    internal val phoneNumber: String,
    internal val timeoutMillis: Long,
    internal val activity: Activity?,
    internal val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks,
) {
    class Builder(private val auth: FirebaseAuth) {
        private var phoneNumber: String? = null
        private var timeoutMillis: Long? = null
        private var activity: Activity? = null
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null

        fun setPhoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }
        /**
         * This stub accepts any timeout and keeps it in milliseconds, unlike Firebase Auth, which
         * rejects timeouts outside 0 to 120 seconds.
         */
        fun setTimeout(timeout: Long, unit: TimeUnit) = apply { timeoutMillis = unit.toMillis(timeout) }

        /** Callbacks are not delivered once this activity is destroyed. */
        fun setActivity(activity: Activity) = apply { this.activity = activity }
        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) = apply { this.callbacks = callbacks }

        /** Every verifyPhoneNumber sends a new code here, so the token changes nothing. */
        fun setForceResendingToken(forceResendingToken: PhoneAuthProvider.ForceResendingToken) = this

        fun build() = PhoneAuthOptions(
            auth,
            checkNotNull(phoneNumber) { "You must specify a phone number." },
            checkNotNull(timeoutMillis) { "You must specify an auto-retrieval timeout." },
            activity,
            checkNotNull(callbacks) { "You must specify callbacks." },
        )
    }

    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth) = Builder(auth)
    }
}
