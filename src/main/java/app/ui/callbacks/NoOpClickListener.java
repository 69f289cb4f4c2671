/*
 * Implements the dialog click callback with an empty body, for buttons that need no action beyond
 * what the dialog itself does.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.valleno.tradex.ui.EvaluationFormApplicationFragment;

/**
 * No hacer nada.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
