/*
 * Abstract binding base for a product form card. It holds a submit button, two image views and six
 * labels, plus the variables that a subclass binds into them. Callers supply a
 * FormTemplateClickListener, an edit click listener and a ProductFormApplicationView through the
 * three abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import adapter.FormTemplateClickListener;

import com.google.android.material.button.MaterialButton;
import com.valleno.tradex.data.entity.view.ProductFormApplicationView;

public abstract class ProductFormBinding extends ViewDataBinding {

    /**
     * Passed to ViewDataBinding as the observed local field count: zero.
     */
    public static final int FLAG_NONE = 0;

    public View.OnClickListener mClickListener;

    public View.OnClickListener mCallback;

    public ProductFormApplicationView mProductForm;

    public final MaterialButton submitButton;

    public final ImageView photoView;

    public final ImageView iconView;

    public final TextView label1, label2, label3, label4, label5, label6;

    /**
     * imageView becomes photoView and imageView1 becomes iconView, while the six labels keep their
     * order.
     */
    public ProductFormBinding(Object component, View view, final MaterialButton materialButton, final ImageView imageView,
                              final ImageView imageView1, final TextView label1, final TextView label2, final TextView label3,
                              final TextView label4, final TextView label5, final TextView label6) {
        super(component, view, FLAG_NONE);
        this.submitButton = materialButton;
        this.photoView = imageView;
        this.iconView = imageView1;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
    }

    public abstract void setViewModel(FormTemplateClickListener viewModel);

    public abstract void setEditClickListener(View.OnClickListener listener);

    public abstract void setApplicationView(ProductFormApplicationView applicationView);

}
