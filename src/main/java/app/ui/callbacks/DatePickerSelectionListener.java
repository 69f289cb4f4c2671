/*
 * Adapts a Material date picker's positive-button callback to a Kotlin function, passing the
 * chosen selection on unchanged.
 */
package app.ui.callbacks;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import app.promotion.form.DateFieldViewHolder;
import com.valleno.tradex.ui.EditPromotionDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerSelectionListener implements MaterialPickerOnPositiveButtonClickListener {

    public final Function1 listener;
    public final int index;
    public DatePickerSelectionListener(int index, Function1 listener){
        this.index = index;
        this.listener = listener;
    }

    @Override
    public void onPositiveButtonClick(Object selection) {
        // Every index value reaches the same forwarding code, because the switch takes no
        // different path for any value.
        switch (index){
            case 0:
                break;
            default:
        }
        // This throws if no function was supplied, so nothing is forwarded in that case.
        Intrinsics.checkNotNullParameter(listener, "$tmp0");
        listener.invoke(selection);
    }
}
