/*
 * Passes a Material date picker's positive-button selection unchanged to the stored function. The
 * constructor accepts only a DateSelectListener but stores it as a plain Function1.
 */
package adapter;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueChangeListener implements MaterialPickerOnPositiveButtonClickListener {
    public final Function1 function;

    public ValueChangeListener(DateSelectListener function) {
        this.function = function;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(selection);
    }
}
