/*
 * Holds the five views of a start/end date input layout so callers can reach them as typed fields
 * instead of looking them up by id. A concrete subclass finds the views and passes them in once
 * through the constructor, and the final fields are never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DateRangeBinding extends ViewDataBinding {
    public static final int sDefaultIndex = 0;

    public final TextInputEditText endDateEdit;
    public final TextInputLayout endDateLayout;
    public final LinearLayout container;
    public final TextInputEditText startDateEdit;
    public final TextInputLayout startDateLayout;

    public DateRangeBinding(View _root
        , LinearLayout container
        , TextInputEditText endDateEdit
        , TextInputEditText startDateEdit
        , TextInputLayout endDateLayout
        , TextInputLayout startDateLayout
        , Object _bindingComponent
    ) {
        // The zero tells the base class that this layout tracks no observable fields, so no
        // field-change listeners are set up.
        super(_bindingComponent, _root, 0);
        this.endDateEdit = endDateEdit;
        this.endDateLayout = endDateLayout;
        this.container = container;
        this.startDateEdit = startDateEdit;
        this.startDateLayout = startDateLayout;
    }

}
