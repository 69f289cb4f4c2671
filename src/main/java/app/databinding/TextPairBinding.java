/*
 * Holds a title view and a value view for a two-line text row. Subclasses locate the views and
 * pass them in, and the fields do not change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView valueView;

    public TextPairBinding(Object _bindingComponent, View _root
        , TextView titleView
        , TextView valueView
    ) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.valueView = valueView;
    }

}
