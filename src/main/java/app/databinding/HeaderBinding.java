/*
 * Base binding for a header layout that exposes a container and a title text view and declares no
 * bound variables or observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding
extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView titleText;

    public HeaderBinding(Object object, View view, ConstraintLayout constraintLayout, TextView textView) {
        super(object, view, 0);
        this.container = constraintLayout;
        this.titleText = textView;
    }
}
