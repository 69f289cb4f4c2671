package adapter;

/**
 * Passes the date picker's selection unchanged to the wrapped function.
 */
public final class ValueChangeListener implements com.google.android.material.datepicker.z_2 {
    public final od.l_2 function;

    public ValueChangeListener(DateSelectedAction function) {
        this.function = function;
    }

    @Override
    public final void a(Object selection) {
        od.l_2 function = this.function;
        pd.j_2.f("$tmp0", function);
        function.invoke(selection);
    }
}
