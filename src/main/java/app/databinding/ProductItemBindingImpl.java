/*
 * Fills a product list row from a ProductFormApplicationView and attaches two click listeners,
 * rebinding only the parts whose inputs changed. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under a lock
 * and updates the views by group: bit 1 drives the product texts and visibility, bit 2 the row
 * click listener and bit 4 the submit button listener, while bit 8 forces all three. setVariable
 * routes generic variable ids to the same setters.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valleno.tradex.R;
import com.valleno.tradex.data.entity.view.ProductFormApplicationView;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import adapter.FormTemplateClickListener;
import adapter.ViewUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ProductItemBindingImpl extends ProductFormBinding {

    /**
     * Bit 1 marks the application view, 2 the edit click listener, 4 the submit callback and 8 a
     * full rebind; 0 means nothing is pending.
     */
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    public ProductItemBindingImpl(DataBindingComponent component, View view) {
        // No id table is passed, so only views that mapBindings recognises by tag fill the ten
        // slots, with the root ConstraintLayout at slot 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, null));
    }

    private ProductItemBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (MaterialButton) objects[9], (ImageView) objects[4], (ImageView) objects[6], (TextView) objects[7], (TextView) objects[3], (TextView) objects[8], (TextView) objects[5], (TextView) objects[1], (TextView) objects[2]);
        this.mDirtyFlags = -1L;
        submitButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        photoView.setTag(null);
        iconView.setTag(null);
        label1.setTag(null);
        label2.setTag(null);
        label3.setTag(null);
        label4.setTag(null);
        label5.setTag(null);
        label6.setTag(null);

        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting only bit 8 makes the first executeBindings refresh every group, since each
            // mask tested there includes 8.
            mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        try {
            long mDirtyFlags;
            synchronized (this) {
                // Copying and clearing the flags in one locked step means a setter that runs
                // during binding marks its bit again for the next pass instead of losing it.
                mDirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }
            ProductFormApplicationView productFormApplicationView = this.mProductForm;
            View.OnClickListener onClickListener = mClickListener;
            View.OnClickListener onClickListener2 = this.mCallback;
            String name = null;
            String productPrice = null;
            String quantity = null;
            String productReason = null;
            String measureUnit = null;
            String expirationDate = null;
            boolean isProductPriceNotAvailable = false;
            boolean expirationDateMissing = false;
            boolean reasonEmpty = false;
            // Mask 9 is bits 1 and 8, so the product texts are read only when the view changed or
            // a full rebind is pending. A null view leaves every string null, which hides the
            // photo, the icon and the reason and empties the date.
            if ((mDirtyFlags & 9L) != 0L) {
                if (productFormApplicationView != null) {
                    name = productFormApplicationView.getProductName();
                    productPrice = productFormApplicationView.getPrice();
                    quantity = productFormApplicationView.getQuantity();
                    productReason = productFormApplicationView.getNotAvailableReason();
                    measureUnit = productFormApplicationView.getMeasureUnit();
                    expirationDate = productFormApplicationView.getExpirationDate();
                }
                isProductPriceNotAvailable = productPrice == null;
                // TextUtils.isEmpty treats null and "" alike, so a reason of either kind hides
                // label3.
                reasonEmpty = TextUtils.isEmpty(productReason);
                expirationDateMissing = expirationDate == null;
            }
            // Mask 12 (bits 4 and 8) covers the submit listener stored by setViewModel; mask 10
            // (bits 2 and 8) below covers the row click listener.
            if ((12L & mDirtyFlags) != 0L) {
                submitButton.setOnClickListener(onClickListener2);
            }
            if ((mDirtyFlags & 10L) != 0L) {
                this.mboundView0.setOnClickListener(onClickListener);
            }
            if ((mDirtyFlags & 9L) != 0L) {
                ViewUtilsKt.setHidden(photoView, isProductPriceNotAvailable);
                ViewUtilsKt.setHidden(iconView, expirationDateMissing);
                TextView view = label1;
                Intrinsics.checkNotNullParameter(view, "view");
                if (expirationDate == null) {
                    view.setText("");
                } else {
                    // Expects yyyy-MM-dd and shows dd MMM yyyy, with the month abbreviated in the
                    // default locale. Both formats use the default time zone, so the day is kept.
                    // Text that does not parse leaves the date text empty.
                    try {
                        long time = new SimpleDateFormat("yyyy-MM-dd").parse(expirationDate).getTime();
                        view.setText(new SimpleDateFormat("dd MMM yyyy").format(Long.valueOf(time)));
                    } catch (ParseException e) {
                        view.setText("");
                    }
                }
                TextViewBindingAdapter.setText(label2, measureUnit);
                TextViewBindingAdapter.setText(label3, productReason);
                ViewUtilsKt.setHidden(label3, reasonEmpty);
                TextViewBindingAdapter.setText(label4, productPrice);
                TextViewBindingAdapter.setText(label5, name);
                TextViewBindingAdapter.setText(label6, quantity);
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns, so the caught throwable leaves this method unwrapped and
            // with its original type; the throw keyword here only ends the path for Java's flow
            // rules.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object childObject, int augmentedReference) {
        return false;
    }

    @Override
    public final void setViewModel(FormTemplateClickListener formTemplateClickListener) {
        // Stored as mCallback, which executeBindings attaches to submitButton; bit 4 marks that
        // group dirty.
        this.mCallback = formTemplateClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(16);
        this.requestRebind();
    }

    @Override
    public final void setEditClickListener(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public final void setApplicationView(ProductFormApplicationView productFormApplicationView) {
        // Bit 1 makes the next pass re-read every field of the new view; passing null clears the
        // texts and hides the dependent views.
        this.mProductForm = productFormApplicationView;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(21);
        this.requestRebind();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does no runtime check and the original throwable is thrown
        // as it is.
        throw (T) thrown;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than the three handled, telling the caller this layout
        // has no such variable; a value of the wrong type fails at its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (com.valleno.tradex.BR.applicationView == variableId) {
            setApplicationView((ProductFormApplicationView) variable);
        }
        else if (com.valleno.tradex.BR.editClickListener == variableId) {
            setEditClickListener((View.OnClickListener) variable);
        }
        else if (com.valleno.tradex.BR.viewModel == variableId) {
            setViewModel((FormTemplateClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
