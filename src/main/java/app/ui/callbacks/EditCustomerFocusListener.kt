/*
 * Checks a customer edit field whenever it gains or loses focus, showing a too-short error under
 * three characters and clearing the error otherwise.
 */
package app.ui.callbacks

import android.view.View
import android.widget.EditText
import com.valleno.tradex.R
import com.valleno.tradex.ui.EditCustomerDialog

class EditCustomerFocusListener(private val dialog: EditCustomerDialog) : View.OnFocusChangeListener {
    public override fun onFocusChange(view: View, hasFocus: Boolean) {
        (view as EditText).setError(if (view.text.length < 3) dialog.getString(R.string.text_too_short_error) else null)
    }
}
