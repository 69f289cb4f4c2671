/*
 * Binds a form-template list item: the FormTemplate's title goes into titleView and the click
 * listener onto the root layout. Each setter sets its own dirty bit, notifies observers and
 * requests a rebind. executeBindings takes the bits and updates only the views whose bit, or the
 * full-rebind bit, is set. Nothing inside the FormTemplate is observed, so changes to it appear
 * only after setFormTemplate is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valleno.tradex.data.entity.FormTemplate;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FormTemplateItemBinding2 extends FormTemplateItemBinding {

    /**
     * Only the icon is found by id, in slot 2; the constructor reads slot 0 as the root layout and
     * slot 1 as the title.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valleno.tradex.R.id.form_template_item_icon, 2);
    }
    public final ConstraintLayout rootLayout;

    public FormTemplateItemBinding2(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private FormTemplateItemBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        super(component, view
                , (ImageView) views[2]
                , (TextView) views[1]);
        // Clears the plain tags on the title and root once both are placed in their slots.
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be fetched from
        // the view later.
        view.setTag(com.valleno.tradex.R.id.dataBinding, this);
        synchronized(this) {
                // Only the full-rebind bit 0x4 is set, so the first pass writes both the title and
                // the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification ever marks anything
        // dirty.
        return false;
    }

    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setFormTemplate(FormTemplate FormTemplate) {
        this.mFormTemplate = FormTemplate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mClickListener;
        com.valleno.tradex.data.entity.FormTemplate FormTemplate = mFormTemplate;
        java.lang.String titleFormTemplate = null;

        // 0x6 is formTemplate 0x2 plus full rebind 0x4; a null template leaves the title null, and
        // that null is still written to titleView.
        if ((dirtyFlags & 0x6L) != 0) {
                if (FormTemplate != null) {
                    // read formTemplate.title
                    titleFormTemplate = FormTemplate.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleFormTemplate);
        }
        // 0x5 is clickListener 0x1 plus full rebind 0x4; a null listener is applied to the root
        // layout as well.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(ClickListener);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags:
        0x1L: clickListener
        0x2L: formTemplate
        0x4L: rebind everything
    */

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for the clickListener and formTemplate ids, and false for any other id
        // without changing state.
        if (com.valleno.tradex.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.valleno.tradex.BR.formTemplate == variableId) {
            setFormTemplate((FormTemplate) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
