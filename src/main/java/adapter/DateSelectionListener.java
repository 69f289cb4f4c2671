package adapter;

import app.promotion.form.DateFieldViewHolder;

/**
 * Both kinds pass the selection unchanged to function. kind only selects the branch, and the
 * branches have the same effect.
 */
public final class DateSelectionListener implements com.google.android.material.datepicker.z_2 {
    public final int kind;
    public final od.l_2 function;

    public DateSelectionListener(int kind, od.l_2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void a(Object selection) {
            switch (this.kind) {
                case 0: {
                    od.l_2 function = this.function;
                    pd.j_2.f("$tmp0", function);
                    function.invoke(selection);
                    break;
                }

                default: {
                    int viewType = DateFieldViewHolder.viewType;
                    od.l_2 function = this.function;
                    pd.j_2.f("$tmp0", function);
                    function.invoke(selection);
                }
            }

    }
}
