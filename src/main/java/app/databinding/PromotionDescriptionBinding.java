/*
 * Concrete data binding for the promotion description form. It maps the inflated hierarchy into an
 * array of views, hands selected views to PromotionFormBinding, and writes the bound Promotion's
 * product description into the description edit text. The constructor, setPromotion and
 * invalidateAll set bits in a dirty-flag word guarded by the binding's own lock, then call
 * requestRebind. executeBindings later takes and clears that word before it writes the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valleno.tradex.data.entity.Promotion;

public final class PromotionDescriptionBinding extends PromotionFormBinding {
  /**
   * Maps view ids to slots in the array built by mapBindings; slots 0 and 1 are not in this table
   * and hold the root and the description edit text.
   */
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  // Bit 1: promotion changed, bit 2: full rebind requested.
  public long mDirtyFlags = -1L;

  static {
    VIEWS_WITH_IDS.put(com.valleno.tradex.R.id.product_category_layout, 2);
    VIEWS_WITH_IDS.put(com.valleno.tradex.R.id.product_category_spinner, 3);
    VIEWS_WITH_IDS.put(com.valleno.tradex.R.id.product_category_brand_layout, 4);
    VIEWS_WITH_IDS.put(com.valleno.tradex.R.id.product_category_brand_spinner, 5);
    VIEWS_WITH_IDS.put(com.valleno.tradex.R.id.product_description_layout, 6);
  }

  public PromotionDescriptionBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots cover indices 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
  }

  private PromotionDescriptionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Only slots 0, 1, 3, 4 and 5 are passed up; the views in slots 2 and 6 are mapped but not
    // kept.
    super(bindingComponent, root, (LinearLayout) bindings[0], (TextInputLayout) bindings[4],
        (AutoCompleteTextView) bindings[5], (AutoCompleteTextView) bindings[3],
        (TextInputEditText) bindings[1]);
    // Clears the tags left on these views by layout processing, then tags the root with this
    // binding so DataBindingUtil can find it from the view.
    rootLayout.setTag(null);
    productDescriptionEditText.setTag(null);
    root.setTag(com.valleno.tradex.R.id.dataBinding, this);
    synchronized (this) {
      // Starting with the full-rebind bit makes the first executeBindings write the description
      // even before any promotion is set.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long flags;
    // Reading and clearing the flags under one lock means a setPromotion that races this pass sets
    // a fresh bit and gets its own later pass instead of being lost.
    synchronized (this) {
      flags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Promotion currentPromotion = mPromotion;
    // Either bit triggers the write. Right after construction flags is 2, and 2 & 3 = 2, so with
    // no promotion the edit text is set to null. After setPromotion the flags are 1 or 3, and when
    // they are 0 the edit text is left untouched.
    long promotionFlags = flags & 3L;
    String description = promotionFlags != 0L && currentPromotion != null
        ? currentPromotion.getProductDescription() : null;
    if (promotionFlags != 0L) {
      productDescriptionEditText.setText(description);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to handle.
    return false;
  }

  @Override
  public final void setPromotion(Promotion promotion) {
    this.mPromotion = promotion;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(22);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing drops bit 1, which does no harm because bit 2 alone forces the
      // description write.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the promotion variable is accepted; a non-Promotion value fails the cast, and any other
    // id returns false without changing state.
    if (com.valleno.tradex.BR.promotion == variableId) {
      setPromotion((Promotion) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
