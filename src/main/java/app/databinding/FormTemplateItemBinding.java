/*
 * Declares a list-item binding with an icon view, a title view and two variables: a form template
 * and a click listener. Subclasses must implement both setters, and the getters only return the
 * fields those setters fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valleno.tradex.data.entity.FormTemplate;

public abstract class FormTemplateItemBinding extends ViewDataBinding {
    public static final int sDefaultIndex = 0;

    public final ImageView iconView;
    public final TextView titleView;

    public FormTemplate mFormTemplate;
    public View.OnClickListener mClickListener;

    public FormTemplateItemBinding(Object _bindingComponent, View _root
        , ImageView iconView
        , TextView titleView
    ) {
        // Zero observable-field slots are reserved, because neither variable is observed for field
        // changes here.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
    }
    public abstract void setFormTemplate(FormTemplate formTemplate);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public FormTemplate getFormTemplate() {
        return mFormTemplate;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
