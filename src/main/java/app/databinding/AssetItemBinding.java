/*
 * Concrete binding for one asset row. setAsset and setClickListener store a value, set a dirty bit
 * and request a rebind. executeBindings later copies and clears those bits under the lock and
 * pushes only the affected values into the views. The constructor maps the view tree into eleven
 * slots and starts with the initial-bind bit, so the first pass writes every view. Code and
 * comment views are hidden when their strings are empty, and the card is clickable only when new
 * checks are allowed.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valleno.tradex.R;

import adapter.ViewUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AssetItemBinding extends AssetItemBaseBinding  {

    /**
     * Maps layout ids to slots in the bindings array for views that have no binding expressions.
     * The bound views use slots 0 to 5. Slot 10, last_checked_date, becomes the base-class
     * locationText.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.image_container, 6);
        sViewIds.put(R.id.photo_item, 7);
        sViewIds.put(R.id.status_chip, 8);
        sViewIds.put(R.id.asset_data_container, 9);
        sViewIds.put(R.id.last_checked_date, 10);
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    public final android.widget.TextView commentText;

    // dirty bits: 0x1 clickListener, 0x2 asset, 0x4 initial bind
    public long dirtyFlags = -1L;

    public AssetItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the size of the bindings array: indexes 0 to 10, matching the highest slot in
        // sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewIds));
    }
    private AssetItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the base constructor's parameters: 1 name, 2 code, 4 data
        // container, 3 category, 10 location, 7 photo, 8 status chip.
        super(bindingComponent, root, (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.dataContainer.setTag(null);
        this.categoryText.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.commentText = (android.widget.TextView) bindings[5];
        this.commentText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can later be retrieved
        // from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Both masks in executeBindings (0x7 and 0x6) contain 0x4, so the first pass sets
            // every text, every visibility and the click state.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a setter running meanwhile
        // sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.valleno.tradex.data.entity.view.AssetView asset = this.asset;
        java.lang.String assetAssetCategoryName = null;
        java.lang.String assetAssetLocationName = null;
        java.lang.String assetGetCode = null;
        java.lang.String assetGetComment = null;
        com.valleno.tradex.data.entity.Asset assetAsset = null;
        boolean assetGetCodeEmpty = false;
        boolean assetGetCommentEmpty = false;
        boolean assetNotAllowNewCheck = false;
        boolean mboundView0Clickable = false;

        // Mask 0x7 covers the listener, asset and initial-bind bits. The clickable flag is
        // recomputed whenever any of them is set, because it is applied together with the
        // listener.
        if ((dirtyFlags & 0x7L) != 0) {
            // Asset strings are read only when bit 0x2 or 0x4 is set. With a null asset or a null
            // nested Asset they stay null, and TextUtils.isEmpty(null) is true, so the code and
            // data container views get hidden.
            if ((dirtyFlags & 0x6L) != 0) {
                if(asset != null) {
                    // read asset.asset
                    assetAsset = asset.getAsset();
                    assetAssetCategoryName = asset.getAssetCategoryName();
                    assetAssetLocationName = asset.getAssetLocationName();
                }
                if(assetAsset != null) {
                    assetGetCode = assetAsset.getCode();
                    assetGetComment = assetAsset.getComment();
                }
                assetGetCodeEmpty = TextUtils.isEmpty(assetGetCode);
                assetGetCommentEmpty = TextUtils.isEmpty(assetGetComment);
            }
            if(asset != null) {
                // read asset.notAllowNewCheck
                assetNotAllowNewCheck = asset.getNotAllowNewCheck();
            }
            // Example: notAllowNewCheck true gives a non-clickable card. A null asset leaves the
            // flag false, so the card stays clickable.
            mboundView0Clickable = !assetNotAllowNewCheck;
        }
        // nameText receives the category name and categoryText the location name. The comment text
        // is written even when its container is hidden.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, assetAssetCategoryName);
            ViewUtilsKt.setHidden(this.codeText, assetGetCodeEmpty);
            TextViewBindingAdapter.setText(this.codeText, assetGetCode);
            ViewUtilsKt.setHidden(this.dataContainer, assetGetCommentEmpty);
            TextViewBindingAdapter.setText(this.categoryText, assetAssetLocationName);
            TextViewBindingAdapter.setText(this.commentText, assetGetComment);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The listener is set before setClickable because setting a click listener makes a
            // view clickable; this order lets the computed flag take effect.
            this.mboundView0.setOnClickListener(clickListener);
            this.mboundView0.setClickable(mboundView0Clickable);
        }
    }
    @Override
    public  boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial-bind bit.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }
    /**
     * @param clickListener The new click listener to be set
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners and then only schedules executeBindings; the setter
        // itself never touches the views.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * @param asset The new asset to be set
     */
    @Override
    public void setAsset(@Nullable com.valleno.tradex.data.entity.view.AssetView asset) {
        this.asset = asset;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resetting to only the initial-bind bit works as a full refresh, because every mask
            // in executeBindings includes it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than asset and clickListener return false, so the caller can tell that the
        // variable belongs to another binding.
        if (com.valleno.tradex.BR.asset == variableId) {
            setAsset((com.valleno.tradex.data.entity.view.AssetView) variable);
        }
        else if (com.valleno.tradex.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
