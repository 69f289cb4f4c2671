/*
 * Handles dialog choice clicks keyed by an action code given at construction. For codes 0, 1 and
 * 2, and for any other value, onClick takes no step and ignores the chosen index.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.valleno.tradex.ui.CustomerFragment;
import com.valleno.tradex.ui.EditPromotionDialog;
import com.valleno.tradex.ui.NewAssetDialog;
import com.valleno.tradex.ui.NewPromotionDialog;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {

    public final int action;
    public DialogChoiceListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action){
            case 1:{
            }break;
            case 2:{
            }break;
            case 0:{
            }break;
            default:{
            }
        }
    }
}
