/*
 * Implements a dialog button listener whose onClick leaves the dialog and all state untouched for
 * every button.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.valleno.tradex.ui.ActivationTaskFragment;

public final class ActivationTaskDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
