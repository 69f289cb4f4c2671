package phoneauth

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.valleno.tradex.ui.phoneauth.PhoneAuthActivity

/**
 * The keyboard's Done on the code field checks the entered code, as the verify button does.
 */
class PinEditorActionListener(val activity: PhoneAuthActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        activity.verifyEnteredCode()
        return true
    }
}
