package listeners

import android.util.Log
import android.view.View
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valleno.tradex.ui.phoneauth.PhoneAuthActivity

/**
 * Completion of a Firebase sign-in started on the phone auth screen: kind 7 for the credential of an
 * SMS code, 8 for the custom token of a whitelisted number. A success moves the screen to
 * STATE_SIGNED_IN, which starts the full sync; a failure is reported and moves it to
 * STATE_VERIFY_ERROR, and a rejected code is told in a snackbar, as the whitelisted path tells its own.
 */
class SignInCompleteListener(private val kind: Int, private val activity: PhoneAuthActivity) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            activity.setState(PhoneAuthActivity.STATE_SIGNED_IN)
            return
        }
        val e = task.exception
        Log.w("PhoneAuthActivity", if (kind == 8) "signInWithCustomToken:failure" else "signInWithCredential:failure", e)
        if (e != null) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        if (e is FirebaseAuthInvalidCredentialsException) {
            Snackbar.make(activity.findViewById<View>(android.R.id.content), "Invalid code.", Snackbar.LENGTH_LONG).show()
        }
        activity.setState(PhoneAuthActivity.STATE_VERIFY_ERROR)
    }
}
