/*
 * Handles the outcome of authentication: a received token is used for custom-token sign-in, and a
 * failure is shown in a long Snackbar before the activity enters STATE_VERIFY_ERROR.
 */
package phoneauth

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.valleno.tradex.data.repository.OnAuthenticateCallbacks
import com.valleno.tradex.ui.phoneauth.PhoneAuthActivity
import listeners.SignInCompleteListener

class PhoneAuthSignInCallback(val activity: PhoneAuthActivity) : OnAuthenticateCallbacks {
    override fun onCompleted(token: String) {
        val auth = activity.auth
        // Throws if auth is still null; the completion listener is scoped to the activity.
        auth!!.signInWithCustomToken(token).addOnCompleteListener(activity, SignInCompleteListener(8, activity))
    }

    override fun onFailed(message: String) {
        Snackbar.make(
            activity.findViewById<View>(android.R.id.content),
            message,
            Snackbar.LENGTH_LONG
        ).show()
        activity.setState(PhoneAuthActivity.STATE_VERIFY_ERROR)
    }
}
