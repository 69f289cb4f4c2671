/*
 * Handles dialog button clicks by an action code fixed at construction, and only code 2 has an
 * effect.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.valleno.tradex.ui.ActivationTaskFragment;
import com.valleno.tradex.ui.AssetCheckDialog;
import com.valleno.tradex.ui.CustomerFragment;
import com.valleno.tradex.ui.EvaluationFormApplicationFragment;
import com.valleno.tradex.ui.InventoryFormApplicationFragment;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    /**
     * Codes 0, 1 and 3, and any other value, take no step when clicked.
     */
    public final int action;
    public DialogButtonListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action){
            case 1:{
            }break;
            // Code 2 dismisses the dialog and ignores the button index. A null dialog is skipped
            // rather than dereferenced.
            case 2:{
                if (dialog != null) {
                    dialog.dismiss();
                }
            }break;
            case 3:{
            }break;
            case 0: {
            }break;
            default: {
            }
        }
    }
}
