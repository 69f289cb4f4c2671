package phoneauth

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.valleno.tradex.ui.phoneauth.PhoneAuthActivity

/**
 * The keyboard's Done on the phone number field starts the verification, as the start button does.
 */
class PhoneNumberEditorActionListener(val activity: PhoneAuthActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        activity.startVerification()
        return true
    }
}
