/*
 * Connects an EditPromotionViewModel to a promotion editing form in both directions. setPromotion
 * and invalidateAll mark dirtyFlags and request a rebind. executeBindings then copies the model's
 * description and regular price into the two edit fields and, on a full refresh, attaches text
 * watchers. Each watcher reads its field's current text on change and writes it into the current
 * model. Bit 1 means the promotion changed and bit 2 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.valleno.tradex.R;

import app.viewmodel.EditPromotionViewModel;

/**
 * Two-way binding of the promotion form: description to nameEdit (the description field), and
 * regularPrice to descriptionEdit (the price field). The other views are only looked up by id.
 */
public final class EditPromotionBinding
extends EditPromotionBaseBinding {
    public final InverseBindingListener brandWatcher;
    /**
     * Starts with every bit set; the constructor then narrows it to the full-refresh bit.
     */
    public long dirtyFlags = -1L;
    public final InverseBindingListener nameWatcher;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        // Indices 3 to 16 are located by view id; slots 0 to 2, the root, descriptionEdit and
        // nameEdit, are filled by position, and all 17 slots must match the casts in the
        // constructor.
        sparseIntArray.put(R.id.header_container, 3);
        EditPromotionBinding.sViewsWithIds.put(R.id.edit_promotion_title, 4);
        EditPromotionBinding.sViewsWithIds.put(R.id.cancel_button, 5);
        EditPromotionBinding.sViewsWithIds.put(R.id.image_container, 6);
        EditPromotionBinding.sViewsWithIds.put(R.id.photo_promotion, 7);
        EditPromotionBinding.sViewsWithIds.put(R.id.promotion_data_container, 8);
        EditPromotionBinding.sViewsWithIds.put(R.id.promotion_product_name, 9);
        EditPromotionBinding.sViewsWithIds.put(R.id.promotion_product_brand, 10);
        EditPromotionBinding.sViewsWithIds.put(R.id.end_date_layout, 11);
        EditPromotionBinding.sViewsWithIds.put(R.id.end_date_edittext, 12);
        EditPromotionBinding.sViewsWithIds.put(R.id.regular_price_layout, 13);
        EditPromotionBinding.sViewsWithIds.put(R.id.description_edittext_layout, 14);
        EditPromotionBinding.sViewsWithIds.put(R.id.main_cancel_button, 15);
        EditPromotionBinding.sViewsWithIds.put(R.id.save_button, 16);
    }

    public EditPromotionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
    }

    private EditPromotionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageButton) bindings[5], (TextInputEditText) bindings[2], (TextInputLayout) bindings[14], (MaterialTextView) bindings[4], (TextInputEditText) bindings[12], (TextInputLayout) bindings[11], (ConstraintLayout) bindings[6], (MaterialButton) bindings[15], (SimpleDraweeView) bindings[7], (MaterialTextView) bindings[10], (MaterialTextView) bindings[9], (TextInputEditText) bindings[1], (MaterialButton) bindings[16]);
        // These three views are cast only for their type and are not kept in fields.
        ConstraintLayout headerContainer = (ConstraintLayout) bindings[3];
        ConstraintLayout promotionDataContainer = (ConstraintLayout) bindings[8];
        TextInputLayout regularPriceLayout = (TextInputLayout) bindings[13];
        // Copies nameEdit's text into description on each edit. With no promotion set, the text is
        // dropped.
        this.nameWatcher = new InverseBindingListener(){

            @Override
            public final void onChange() {
                String text = TextViewBindingAdapter.getTextString(EditPromotionBinding.this.nameEdit);
                // The model is read when the edit happens, so a promotion set after construction
                // still receives edits.
                EditPromotionViewModel editPromotionViewModel = EditPromotionBinding.this.mPromotion;
                boolean hasPromotion = editPromotionViewModel != null;
                if (hasPromotion) {
                    editPromotionViewModel.setDescription(text);
                }
            }
        };
        // Writes descriptionEdit's text into the model's regularPrice. With no promotion set, the
        // text is dropped.
        this.brandWatcher = new InverseBindingListener(){

            @Override
            public final void onChange() {
                String text = TextViewBindingAdapter.getTextString(EditPromotionBinding.this.descriptionEdit);
                EditPromotionViewModel editPromotionViewModel = EditPromotionBinding.this.mPromotion;
                boolean hasPromotion = editPromotionViewModel != null;
                if (hasPromotion) {
                    editPromotionViewModel.setRegularPrice(text);
                }
            }
        };
        this.nameEdit.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.descriptionEdit.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 triggers both the text fill and the watcher installation on the first pass.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditPromotionViewModel editPromotionViewModel = this.mPromotion;
        long l2 = l & 3;
        String regularPrice;
        String description;
        // With no promotion, both fields are cleared by setting null text.
        if (l2 != 0 && editPromotionViewModel != null) {
            regularPrice = editPromotionViewModel.getRegularPrice();
            description = editPromotionViewModel.getDescription();
        } else {
            regularPrice = null;
            description = null;
        }
        // Mask 3: either a new promotion or a full refresh rewrites both fields from the model.
        if (l2 != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, description);
            TextViewBindingAdapter.setText(this.descriptionEdit, regularPrice);
        }
        // Watchers are attached only on a full refresh and after the text above is set, so the
        // initial fill does not pass through them into the model; a later setPromotion leaves the
        // installed watchers in place.
        if ((l & 2) != 0) {
            // The three null arguments add no before, during or after text callbacks; only the
            // inverse listener runs on each edit.
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, this.nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, null, null, null, this.brandWatcher);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long l = this.dirtyFlags;
            int pending = l != 0 ? 1 : 0;
            return pending != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int m) {
        // No observable fields are registered, so nothing inside the model is watched and this
        // returns false.
        return false;
    }

    @Override
    public final void setPromotion(EditPromotionViewModel editPromotionViewModel) {
        this.mPromotion = editPromotionViewModel;
        synchronized (this) {
            // Only bit 1 is added, so the text is refreshed but the watchers are not reinstalled.
            this.dirtyFlags = 1 | this.dirtyFlags;
        }
        this.notifyPropertyChanged(32);
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the flags with 2 still refreshes everything, since both mask 3 and mask 2
            // include that bit.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
        if (com.valleno.tradex.BR.promotion == variableId) {
            setPromotion((EditPromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
