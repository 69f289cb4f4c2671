package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.databinding.ViewDataBinding;

public abstract class AutoCompleteSpinnerBinding extends ViewDataBinding {
    public static final int numBindings = 0;

    public final AutoCompleteTextView spinner;

    public AutoCompleteSpinnerBinding(Object bindingComponent, View root, AutoCompleteTextView spinner) {
        // The 0 passed here matches numBindings, so nothing is observed. Only the spinner view is
        // held.
        super(0, root, bindingComponent);
        this.spinner = spinner;
    }
}
