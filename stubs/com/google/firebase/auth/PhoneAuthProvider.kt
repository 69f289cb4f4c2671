// Stand-in for Firebase Auth's PhoneAuthProvider (not served by any registry): "sends" a random 6-digit code
// by writing it to the log (tag FirebaseAuth), and makes the credential that signs in with it.
package com.google.firebase.auth

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.firebase.FirebaseException
import java.security.SecureRandom

class PhoneAuthProvider private constructor() {
    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(e: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
        open fun onCodeAutoRetrievalTimeOut(verificationId: String) {}
    }

    class ForceResendingToken internal constructor()

    companion object {
        private val random = SecureRandom()
        private val e164 = Regex("\\+[1-9][0-9]{1,14}")

        /**
         * Calls onCodeSent on the main thread, then onCodeAutoRetrievalTimeOut when the timeout has passed
         * (nothing reads the SMS here); an ill-formed number gets onVerificationFailed.
         */
        @JvmStatic
        fun verifyPhoneNumber(options: PhoneAuthOptions) {
            val main = Handler(Looper.getMainLooper())
            fun deliver(delayMillis: Long = 0, call: OnVerificationStateChangedCallbacks.() -> Unit) =
                main.postDelayed({ if (options.activity?.isDestroyed != true) options.callbacks.call() }, delayMillis)

            if (!e164.matches(options.phoneNumber)) {
                deliver {
                    onVerificationFailed(
                        FirebaseAuthInvalidCredentialsException(
                            "ERROR_INVALID_PHONE_NUMBER",
                            "The format of the phone number provided is incorrect. Please enter the phone number in the E.164 format."
                        )
                    )
                }
                return
            }
            val code = "%06d".format(random.nextInt(1_000_000))
            val verificationId = options.auth.codeSent(options.phoneNumber, code)
            Log.i("FirebaseAuth", "SMS verification code for ${options.phoneNumber}: $code")
            deliver { onCodeSent(verificationId, ForceResendingToken()) }
            deliver(options.timeoutMillis) { onCodeAutoRetrievalTimeOut(verificationId) }
        }

        @JvmStatic
        fun getCredential(verificationId: String, smsCode: String) = PhoneAuthCredential(verificationId, smsCode)
    }
}
