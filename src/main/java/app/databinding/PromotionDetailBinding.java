/*
 * Binds the promotion detail screen from four variables: a category listener, a click listener, a
 * promotion, and a PromotionCommentViewModel held in status. Four LiveData values read from that
 * view model also feed the views. Setters and LiveData change callbacks raise bits in dirtyFlags.
 * executeBindings snapshots and clears those bits, re-registers each LiveData it reads, and
 * updates only the views tied to raised bits. The comment field is two-way: commentText is written
 * into descriptionEdit, and the inverse listener, attached on a full rebind, writes typed text
 * back into commentText. Bit 0x100 stands for a full rebind and appears in every mask.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.EditPromotionClickListener;
import app.viewmodel.PromotionCommentViewModel;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.valleno.tradex.data.entity.Product;
import com.valleno.tradex.data.entity.Promotion;
import com.valleno.tradex.data.entity.view.PromotionView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapter.ViewUtilsKt;

public final class PromotionDetailBinding extends PromotionItemBinding2 {
    /**
     * Two views taken from slots 5 and 7 of the bindings array and held here rather than passed to
     * the superclass.
     */
    public final TextView locationView;
    public final TextView promotionalPriceView;
    // Writes the text typed into descriptionEdit back to the view model's comment text
    public final InverseBindingListener descriptionEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(descriptionEdit);
            PromotionCommentViewModel viewModel = status;
            // If no view model or comment LiveData is bound, the typed text is not stored
            // anywhere.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> viewModelCommentText = viewModel.getCommentText();
                if (viewModelCommentText != null) {
                    viewModelCommentText.setValue(callbackArg_0);
                }
            }
        }
    };
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    
    /**
     * Bits: 0x1 photo-valid, 0x2 validation message, 0x4 comment text, 0x8 comment-valid (LiveData
     * slots 0 to 3), 0x10 category, 0x20 click listener, 0x40 promotion, 0x80 view model, 0x100
     * full rebind.
     */
    public long dirtyFlags = -1L;
    
    
    static {
        viewIndexes.put(com.valleno.tradex.R.id.status_chip, 15);
        viewIndexes.put(com.valleno.tradex.R.id.main_layout, 16);
        viewIndexes.put(com.valleno.tradex.R.id.date_container, 17);
        viewIndexes.put(com.valleno.tradex.R.id.promotion_date, 18);
        viewIndexes.put(com.valleno.tradex.R.id.regular_price, 19);
        viewIndexes.put(com.valleno.tradex.R.id.state_filter_label, 20);
        viewIndexes.put(com.valleno.tradex.R.id.state_filter_container, 21);
        viewIndexes.put(com.valleno.tradex.R.id.comment_edit_text_layout, 22);
        viewIndexes.put(com.valleno.tradex.R.id.photo_container, 23);
        viewIndexes.put(com.valleno.tradex.R.id.photo_item, 24);
        viewIndexes.put(com.valleno.tradex.R.id.cancel_button, 25);
        viewIndexes.put(com.valleno.tradex.R.id.spinner, 26);
    }
    
    
    public PromotionDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 27 slots, since the highest slot index listed in viewIndexes is 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, viewIndexes));
    }
    
    private PromotionDetailBinding(DataBindingComponent bindingComponent, 
                                   View root, Object[] bindings) {
        super(bindingComponent, root, (ImageButton) bindings[12]
            , (MaterialButton) bindings[25]
            , (TextInputEditText) bindings[11]
            , (LinearLayout) bindings[4]
            , (ImageButton) bindings[13]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[23]
            , (SimpleDraweeView) bindings[24]
            , (TextView) bindings[10]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (ChipGroup) bindings[9]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[19]
            , (MaterialButton) bindings[14]
            , (ChipGroup) bindings[21]
            , (MaterialTextView) bindings[15]
            , (TextView) bindings[1]
            );
        this.sharePhotoButton.setTag(null);
        this.descriptionEdit.setTag(null);
        this.detailsLayout.setTag(null);
        this.editButton.setTag(null);
        this.dateView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.locationView = (TextView) bindings[5];
        this.locationView.setTag(null);
        this.promotionalPriceView = (TextView) bindings[7];
        this.promotionalPriceView.setTag(null);
        this.confirmDate.setTag(null);
        this.labelView.setTag(null);
        this.promotionIssuesContainer.setTag(null);
        this.actionsLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.saveCommentButton.setTag(null);
        this.countView.setTag(null);
        root.setTag(com.valleno.tradex.R.id.dataBinding, this);
        synchronized(this) {
                // The full-rebind bit makes the first pass set every view, register all four
                // LiveData slots and attach the text watcher.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Each setter stores its value, raises its bit under the lock, notifies observers and requests
     * a rebind; views change only in executeBindings.
     */
    @Override
    public final void setCategory(EditPromotionClickListener Category) {
        this.mCategory = Category;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    @Override
    public final void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }
    @Override
    public final void setPromotion(PromotionView Promotion) {
        this.mPromotion = Promotion;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }
    /**
     * Replacing the view model raises 0x80, which every LiveData mask (0x181 to 0x188) includes,
     * so the next pass re-reads and re-registers all four LiveData objects of the new view model.
     */
    @Override
    public final void setStatus(PromotionCommentViewModel Status) {
        this.status = Status;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 photo-valid, 1
        // validation message, 2 comment text, 3 comment-valid. Only fieldId 0 raises the slot's
        // bit and returns true, which lets the binding framework schedule a rebind; other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x01L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelTitle(fieldId);
            case 2 :
                return onChangeViewModelHint(fieldId);
            case 3 :
                return onChangeViewModelHelperText(fieldId);
        }
        return false;
    }
    /**
     * Handles slot 1, registered to the validation-message LiveData; it raises 0x2 so
     * confirmDate's text is refreshed.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x02L;
        }
        return true;
    }
    /**
     * Handles slot 2, registered to the comment-text LiveData; it raises 0x4 so descriptionEdit's
     * text is refreshed.
     */
    public final boolean onChangeViewModelHint(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x04L;
        }
        return true;
    }
    /**
     * Handles slot 3, registered to the comment-valid LiveData; it raises 0x8 so confirmDate's
     * visibility and the save button's enabled state are refreshed.
     */
    public final boolean onChangeViewModelHelperText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x08L;
        }
        return true;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits raised by setters or LiveData callbacks
        // during this pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener mCategory = this.mCategory;
        View.OnClickListener mClickListener = this.mClickListener;
        PromotionView mPromotion = this.mPromotion;
        PromotionCommentViewModel status = this.status;
        long dirtyFlagsCategory = dirtyFlags & 0x110L;
        // Each listener mask pairs the variable's bit with 0x100, so listeners are applied on a
        // full rebind even when null, which clears earlier ones.
        long dirtyFlagsClickListener = dirtyFlags & 0x120L;
        long dirtyFlagsPromotion = dirtyFlags & 0x140L;
        String title = null;
        String promotionalPrice = null;
        String productName = null;
        String promotionLocationName = null;
        boolean regularPriceEmpty = false;
        boolean promotionLocationNameEmpty = false;
        boolean promotionalPriceEmpty = false;
        // A null promotion, or one without its inner Promotion or Product, leaves every string
        // null and every empty flag true, hiding detailsLayout, actionsLayout and infoLayout.
        if (dirtyFlagsPromotion != 0) {
            Promotion promotionPromotion = null;
            Product promotionProduct = null;
            if (mPromotion != null) {
                title = mPromotion.getTitle();
                promotionPromotion = mPromotion.getPromotion();
                promotionProduct = mPromotion.getProduct();
            }
            Double regularPrice = null;
            if (promotionPromotion != null) {
                promotionLocationName = promotionPromotion.getPromotionLocationName();
                regularPrice = promotionPromotion.getRegularPrice();
                promotionalPrice = promotionPromotion.getPromotionalPrice();
            }
            productName = promotionProduct != null ? promotionProduct.getName() : null;
            promotionLocationNameEmpty = TextUtils.isEmpty(promotionLocationName);
            promotionalPriceEmpty = TextUtils.isEmpty(promotionalPrice);
            // The Double price is tested through its text: null counts as empty, while 0.0 becomes
            // "0.0" and counts as present, so infoLayout stays visible for a zero price.
            regularPriceEmpty = TextUtils.isEmpty(regularPrice != null ? regularPrice.toString() : null);
        }
        boolean commentValid = false;
        String validationMessage = null;
        String commentText = null;
        boolean photoValid = false;
        // 0x18f covers the four LiveData bits, the view model bit and full rebind; each inner
        // block then checks its own bit plus 0x180.
        if ((dirtyFlags & 0x18fL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                androidx.lifecycle.LiveData<Boolean> statusPhotoValid = status != null ? status.getPhotoValid() : null;
                // Re-registering on each pass moves the observer to the current view model's
                // LiveData; with no view model the slot is registered with null and nothing is
                // observed.
                updateLiveDataRegistration(0, statusPhotoValid);
                // safeUnbox maps a null Boolean (no view model, no LiveData or no value yet) to
                // false.
                photoValid = ViewDataBinding.safeUnbox(statusPhotoValid != null ? statusPhotoValid.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                androidx.lifecycle.LiveData<String> statusValidationMessage = status != null ? status.getValidationMessage() : null;
                updateLiveDataRegistration(1, statusValidationMessage);
                if (statusValidationMessage != null) {
                    validationMessage = statusValidationMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                androidx.lifecycle.MutableLiveData<String> statusCommentText = status != null ? status.getCommentText() : null;
                updateLiveDataRegistration(2, statusCommentText);
                if (statusCommentText != null) {
                    commentText = statusCommentText.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                androidx.lifecycle.LiveData<Boolean> statusCommentValid = status != null ? status.getCommentValid() : null;
                updateLiveDataRegistration(3, statusCommentValid);
                commentValid = ViewDataBinding.safeUnbox(statusCommentValid != null ? statusCommentValid.getValue() : null);
            }
        }
        if (dirtyFlagsClickListener != 0) {
            this.editButton.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // a value just written back by the inverse listener does not reset the field.
            TextViewBindingAdapter.setText(this.descriptionEdit, commentText);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The watcher is attached only on a full rebind, so it is not re-added on every
            // comment change.
            TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, null, null, null, descriptionEditandroidTextAttrChanged);
        }
        if (dirtyFlagsPromotion != 0) {
            ViewUtilsKt.setHidden(this.detailsLayout, promotionLocationNameEmpty);
            // dateView shows the product name and countView the promotion title, even though their
            // names suggest otherwise.
            TextViewBindingAdapter.setText(this.dateView, productName);
            TextViewBindingAdapter.setText(this.locationView, promotionLocationName);
            TextViewBindingAdapter.setText(this.promotionalPriceView, promotionalPrice);
            ViewUtilsKt.setHidden(this.actionsLayout, promotionalPriceEmpty);
            ViewUtilsKt.setHidden(this.infoLayout, regularPriceEmpty);
            TextViewBindingAdapter.setText(this.countView, title);
        }
        if (dirtyFlagsCategory != 0) {
            this.sharePhotoButton.setOnClickListener(mCategory);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // confirmDate carries the validation message; its visibility is decided separately
            // under mask 0x188.
            TextViewBindingAdapter.setText(this.confirmDate, validationMessage);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // confirmDate hides once the comment is valid, and the save button is enabled only
            // when it is valid, so a missing value keeps the button disabled and the message
            // shown.
            ViewUtilsKt.setHidden(this.confirmDate, commentValid);
            this.saveCommentButton.setEnabled(commentValid);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The photo warning label and issues container hide when the photo is valid, and show
            // when it is invalid or its value is unknown.
            ViewUtilsKt.setHidden(this.labelView, photoValid);
            ViewUtilsKt.setHidden(this.promotionIssuesContainer, photoValid);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is needed, since every mask in executeBindings includes
            // 0x100.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an id this layout does not declare; a value of the wrong type fails at
        // its cast.
        boolean variableSet = true;
        if (com.valleno.tradex.BR.category == variableId) {
            setCategory((EditPromotionClickListener) variable);
        }
        else if (com.valleno.tradex.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.valleno.tradex.BR.promotion == variableId) {
            setPromotion((PromotionView) variable);
        }
        else if (com.valleno.tradex.BR.status == variableId) {
            setStatus((PromotionCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
