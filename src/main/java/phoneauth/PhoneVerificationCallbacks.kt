/*
 * Maps phone-verification results onto the activity: success sends a verification code to the
 * stored phone number. A failure message of exactly WHITELISTED is not treated as an error; it
 * marks the activity as whitelisted and in progress and moves it to STATE_VERIFY_PENDING.
 */
package phoneauth

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.valleno.tradex.R
import com.valleno.tradex.data.repository.OnPhoneVerificationCallbacks
import com.valleno.tradex.ui.phoneauth.PhoneAuthActivity

class PhoneVerificationCallbacks(
    val activity: PhoneAuthActivity,
    val phone: String
) : OnPhoneVerificationCallbacks {
    override fun onVerificationCompleted() {
        PhoneAuthActivity.DEFAULT_STATE
        activity.sendVerificationCode(phone)
    }

    override fun onVerificationFailed(message: String) {
        val whitelisted = "WHITELISTED" == message
        if (whitelisted) {
            activity.verifyWhitelisted = true
            activity.verifyInProgress = true
            activity.setState(PhoneAuthActivity.STATE_VERIFY_PENDING)
        } else {
            // INVALID_PHONE and INVALID_IMEI select specific strings and anything else selects the
            // generic one; the raw message is appended, so for INVALID_PHONE the shown text ends
            // with INVALID_PHONE.
            val messageRes = if ("INVALID_PHONE" == message) {
                R.string.invalid_phone_error
            } else if ("INVALID_IMEI" == message) {
                R.string.invalid_imei_error
            } else R.string.phone_verification_error
            Snackbar.make(
                activity.findViewById<View>(android.R.id.content),
                activity.getString(messageRes) + message,
                Snackbar.LENGTH_LONG
            ).show()
        }
    }
}
