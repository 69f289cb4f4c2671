/*
 * Callback that receives a WorkManager Operation.State: only SUCCESS starts MainActivity and
 * finishes the phone-auth activity, so Back does not return to it; null, IN_PROGRESS and FAILURE
 * do nothing.
 */
package phoneauth

import android.content.Intent
import com.valleno.tradex.ui.main.MainActivity
import com.valleno.tradex.ui.phoneauth.PhoneAuthActivity
import kotlin.jvm.internal.Lambda
import androidx.work.Operation

class NavigateToMainOnSuccess(val activity: PhoneAuthActivity) : Lambda<Unit>(1), Function1<Operation.State?, Unit> {
    override fun invoke(result: Operation.State?) {
        if (result is Operation.State.SUCCESS) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    }
}
