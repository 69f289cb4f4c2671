/*
 * Adapts a Material date picker's positive-button click to a one-argument Kotlin function. The
 * picker's selection object is passed unchanged to the stored function, and whatever the function
 * returns is ignored.
 */
package adapter;

import app.promotion.form.DateFieldViewHolder;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DateSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
    public final int kind;
    public final Function1 function;

    public DateSelectionListener(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
            // Kind 0 and every other kind run the same steps. The callers shown use 0 for question
            // answers and 1 for promotion end dates.
            switch (this.kind) {
                case 0: {
                    Function1 function = this.function;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(selection);
                    break;
                }

                default: {
                    Function1 function = this.function;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(selection);
                }
            }

    }
}
