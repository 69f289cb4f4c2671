/*
 * Callback that writes the received string into the activity's titleView, replacing its previous
 * text.
 */
package phoneauth

import com.valleno.tradex.ui.phoneauth.PhoneAuthActivity
import kotlin.jvm.internal.Lambda

class TokenTextSetter(val activity: PhoneAuthActivity) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(token: String) {
        activity.binding.titleView.text = token
    }
}
