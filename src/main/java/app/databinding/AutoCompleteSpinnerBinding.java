/*
 * Abstract base binding that exposes one AutoCompleteTextView and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.databinding.ViewDataBinding;

public abstract class AutoCompleteSpinnerBinding extends ViewDataBinding {
    public static final int numBindings = 0;

    public final AutoCompleteTextView promotionLocationSpinner;

    public AutoCompleteSpinnerBinding(Object bindingComponent, View root, AutoCompleteTextView spinner) {
        // Zero local field ids, so no LiveData can be registered through this binding.
        super(bindingComponent, root, 0);
        this.promotionLocationSpinner = spinner;
    }
}
