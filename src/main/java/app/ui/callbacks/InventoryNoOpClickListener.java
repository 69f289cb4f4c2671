/*
 * Dialog click listener whose handler does nothing for any dialog or button.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

/**
 * Click listener that does nothing.
 */
public final class InventoryNoOpClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
