/*
 * Shows a product form dialog whose visible fields and hints come from a ProductFormDialogView.
 * Its two text fields are two-way bound to the validation and save-message LiveData of a
 * ProductFormApplicationViewModel. Setters and LiveData callbacks OR bits into dirtyFlags under
 * the lock: 1 for a save message change, 2 for a validation message change, 8 for a new dialog
 * view, 16 for a new view model and 32 for a full rebind. executeBindings takes and clears these
 * bits, recomputes only the groups whose masks they intersect, then writes the views. The two
 * inverse listeners send typed text back into those same LiveData objects, which sets bit 1 or 2
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CalendarView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.valleno.tradex.data.entity.view.ProductFormDialogView;
import com.valleno.tradex.R;
import adapter.ViewUtilsKt;
import app.viewmodel.ProductFormApplicationViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductFormDialogBinding2 extends ProductFormDialogBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Inverse listener for primaryEdit that writes its text into the validation LiveData.
    * executeBindings attaches it only on a pass where bit 32 is set.
    */
   public final PrimaryInputWatcher primaryWatcher = new PrimaryInputWatcher();
   public final SecondaryInputWatcher secondaryWatcher = new SecondaryInputWatcher();
   public long dirtyFlags = -1L;
   /**
    * These two edit texts are kept in this class rather than the base binding; the constructor
    * takes them from slots 2 and 6.
    */
   public final TextInputEditText primaryEdit;
   public final TextInputEditText secondaryEdit;

   static {
      // Slots 9 to 14 are found by id; slots 0 to 8 come from the layout's binding tags.
      sViewsWithIds.put(R.id.main_layout_scroll, 9);
      sViewsWithIds.put(R.id.packaging_spinner, 10);
      sViewsWithIds.put(R.id.not_available_reason_spinner, 11);
      sViewsWithIds.put(R.id.cancel_button, 12);
      sViewsWithIds.put(R.id.enter_button, 13);
      sViewsWithIds.put(R.id.spinner, 14);
   }

   public ProductFormDialogBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
   }

   private ProductFormDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
      super(bindingComponent, root, (MaterialButton)views[12], (MaterialButton)views[13], (CalendarView)views[8], (MaterialTextView)views[7], (ConstraintLayout)views[0], (TextInputLayout)views[4], (AutoCompleteTextView)views[11], (TextInputLayout)views[3], (AutoCompleteTextView)views[10], (TextInputLayout)views[5], (TextInputLayout)views[1], (CircularProgressIndicator)views[14]);
      // The scroll view has no field in the base binding but is still cast to its layout type.
      NestedScrollView mainLayoutScroll = (NestedScrollView)views[9];
      this.calendarView.setTag((Object)null);
      this.titleView.setTag((Object)null);
      this.rootLayout.setTag((Object)null);
      this.primaryEdit = (TextInputEditText)views[2];
      this.primaryEdit.setTag((Object)null);
      this.secondaryEdit = (TextInputEditText)views[6];
      this.secondaryEdit.setTag((Object)null);
      this.productNameLayout.setTag((Object)null);
      this.categoryLayout.setTag((Object)null);
      this.priceLayout.setTag((Object)null);
      this.quantityLayout.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // 32 is the full-rebind bit and lies in every group mask (0x3a, 0x28, 0x33, 0x31, 0x32,
         // 0x20). The first pass therefore computes every group and attaches the watchers.
         this.dirtyFlags = 32L;
      }

      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ProductFormDialogView productFormDialog = this.mProductFormDialog;
      ProductFormApplicationViewModel viewModel = this.mViewModel;
      boolean hiddenWhenNotRequested = true;
      boolean reasonHidden = false;
      // The dialog group covers bits 2, 8, 16 and 32. The validation and view-model bits are
      // included because the product-name visibility also depends on the validation text.
      long formDirty = dirtyFlags & 0x3aL;
      String quantityLabel;
      String priceLabel;
      boolean reasonNotRequested;
      String expirationDateLabel;
      boolean priceHidden;
      boolean quantityHidden;
      boolean measureUnitHidden;
      boolean expirationDateHidden;
      if (formDirty != 0L) {
         // Only a new dialog view or a full rebind reloads the labels and visibility flags. A null
         // dialog yields null labels and sets every field's hidden flag to true.
         if ((dirtyFlags & 0x28L) != 0L) {
            boolean requestExpirationDate;
            boolean requestPrice;
            boolean requestQuantity;
            boolean requestMeasureUnit;
            if (productFormDialog != null) {
               quantityLabel = productFormDialog.getQuantityLabel();
               priceLabel = productFormDialog.getPriceLabel();
               expirationDateLabel = productFormDialog.getExpirationDateLabel();
               requestExpirationDate = productFormDialog.getRequestExpirationDate();
               requestPrice = productFormDialog.getRequestPrice();
               requestQuantity = productFormDialog.getRequestQuantity();
               requestMeasureUnit = productFormDialog.getRequestMeasureUnit();
            } else {
               quantityLabel = null;
               priceLabel = null;
               expirationDateLabel = null;
               requestExpirationDate = false;
               requestPrice = false;
               requestQuantity = false;
               requestMeasureUnit = false;
            }

            expirationDateHidden = !requestExpirationDate;
            priceHidden = !requestPrice;
            quantityHidden = !requestQuantity;
            measureUnitHidden = !requestMeasureUnit;
         } else {
            quantityLabel = null;
            priceLabel = null;
            expirationDateLabel = null;
            expirationDateHidden = false;
            priceHidden = false;
            quantityHidden = false;
            measureUnitHidden = false;
         }

         // A null dialog counts as not requesting a reason, which later gives the product name
         // layout a hidden flag of true.
         reasonNotRequested = !(productFormDialog != null ? productFormDialog.getRequestNotAvailableReason() : false);
         // 0x80 marks a reason that is not requested, 0x40 one whose visibility depends on the quantity.
         if (formDirty != 0L) {
            if (reasonNotRequested) {
               dirtyFlags |= 0x80L;
            } else {
               dirtyFlags |= 0x40L;
            }
         }
      } else {
         reasonNotRequested = false;
         quantityLabel = null;
         priceLabel = null;
         expirationDateLabel = null;
         expirationDateHidden = false;
         priceHidden = false;
         quantityHidden = false;
         measureUnitHidden = false;
      }

      String saveText;
      MutableLiveData<String> validationMessage;
      String validationText;
      // Bit 8 alone skips this group, because the dialog view feeds neither text field.
      if ((dirtyFlags & 0x33L) != 0L) {
         if ((dirtyFlags & 0x31L) != 0L) {
            MutableLiveData<String> saveMessage;
            if (viewModel != null) {
               saveMessage = viewModel.getSaveMessage();
            } else {
               saveMessage = null;
            }

            // Slot 0 follows the current view model's save LiveData, so its later changes reach
            // onFieldChange as bit 1.
            this.updateLiveDataRegistration(0, saveMessage);
            if (saveMessage != null) {
               saveText = saveMessage.getValue();
            } else {
               saveText = null;
            }
         } else {
            saveText = null;
         }

         if ((dirtyFlags & 0x32L) != 0L) {
            if (viewModel != null) {
               validationMessage = viewModel.getValidationMessage();
            } else {
               validationMessage = null;
            }

            // Slot 1 likewise follows the validation LiveData; its changes arrive as bit 2 through
            // updateFieldFlag.
            this.updateLiveDataRegistration(1, validationMessage);
            if (validationMessage != null) {
               validationText = validationMessage.getValue();
            } else {
               validationText = null;
            }
         } else {
            validationMessage = null;
            validationText = null;
         }
      } else {
         saveText = null;
         validationMessage = null;
         validationText = null;
      }

      boolean quantityNotZero;
      // This block is needed because 0x40 can be set when the group above did not run. For
      // example, after setProductFormDialog alone (bit 8) with a reason requested, this is the
      // block that fetches the validation text.
      if ((0x40L & dirtyFlags) != 0L) {
         if (viewModel != null) {
            validationMessage = viewModel.getValidationMessage();
         }

         this.updateLiveDataRegistration(1, validationMessage);
         validationText = validationMessage != null ? validationMessage.getValue() : validationText;
         // Worked values: the text "0" gives false, "5" gives true and null gives true.
         quantityNotZero = !(validationText != null ? validationText.equals(String.valueOf(0)) : false);
      } else {
         quantityNotZero = false;
      }

      long reasonDirty = 0x3aL & dirtyFlags;
      if (reasonDirty != 0L) {
         // If no reason is requested, the flag is true. If one is requested, it follows
         // quantityNotZero: with the validation text "0" the flag is false, and with "3" or null
         // it is true.
         reasonHidden = !reasonNotRequested ? quantityNotZero : hiddenWhenNotRequested;
      }

      if ((0x28L & dirtyFlags) != 0L) {
         ViewUtilsKt.setHidden(this.calendarView, expirationDateHidden);
         TextViewBindingAdapter.setText(this.titleView, expirationDateLabel);
         ViewUtilsKt.setHidden(this.titleView, expirationDateHidden);
         ViewUtilsKt.setHidden(this.categoryLayout, measureUnitHidden);
         this.priceLayout.setHint(priceLabel);
         ViewUtilsKt.setHidden(this.priceLayout, priceHidden);
         this.quantityLayout.setHint(quantityLabel);
         ViewUtilsKt.setHidden(this.quantityLayout, quantityHidden);
      }

      if ((dirtyFlags & 0x32L) != 0L) {
         TextViewBindingAdapter.setText(this.primaryEdit, validationText);
      }

      if ((0x20L & dirtyFlags) != 0L) {
         // Bit 32 is the only bit that attaches the listeners, so ordinary passes leave them
         // alone. The three nulls mean no before, on or after text-change callbacks are passed.
         TextViewBindingAdapter.setTextWatcher(this.primaryEdit, null, null, null, this.primaryWatcher);
         TextViewBindingAdapter.setTextWatcher(this.secondaryEdit, null, null, null, this.secondaryWatcher);
      }

      if ((dirtyFlags & 0x31L) != 0L) {
         // secondaryEdit shows the save message and primaryEdit the validation message. Each
         // watcher writes back to the LiveData its own field displays.
         TextViewBindingAdapter.setText(this.secondaryEdit, saveText);
      }

      if (reasonDirty != 0L) {
         // This runs on any dialog-group bit, including a validation change alone (bit 2), because
         // the validation text can flip this flag.
         ViewUtilsKt.setHidden(this.productNameLayout, reasonHidden);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Slot 0 is the save LiveData and sets bit 1 below. Slot 1 is the validation LiveData and
      // goes to updateFieldFlag. Any other slot is ignored.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }

         MutableLiveData<?> liveData = (MutableLiveData<?>)object;
         return this.updateFieldFlag(fieldId);
      }

      MutableLiveData<?> liveData = (MutableLiveData<?>)object;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void setProductFormDialog(ProductFormDialogView productFormDialog) {
      this.mProductFormDialog = productFormDialog;
      synchronized(this) {
         // Bit 8 triggers the label and visibility group and the product-name flag, but not the
         // two text fields.
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(6);
      this.requestRebind();
   }

   @Override
   public final void setViewModel(ProductFormApplicationViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         // Bit 16 lies in masks 0x31 and 0x32, so both LiveData groups are refreshed and slots 0
         // and 1 are registered against the new view model.
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(32);
      this.requestRebind();
   }

   public final boolean updateFieldFlag(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            // Bit 2 refreshes primaryEdit's text and the product-name flag.
            this.dirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }

   private final class PrimaryInputWatcher implements InverseBindingListener {
      @Override
      public final void onChange() {
         String text = TextViewBindingAdapter.getTextString(ProductFormDialogBinding2.this.primaryEdit);
         ProductFormApplicationViewModel viewModel = ProductFormDialogBinding2.this.mViewModel;
         // A null view model or a null LiveData means the typed text is dropped without any error.
         if (viewModel != null) {
            MutableLiveData<String> validationMessage = viewModel.getValidationMessage();
            if (validationMessage != null) {
               validationMessage.setValue(text);
            }
         }

      }
   }

   private final class SecondaryInputWatcher implements InverseBindingListener {
      @Override
      public final void onChange() {
         String text = TextViewBindingAdapter.getTextString(ProductFormDialogBinding2.this.secondaryEdit);
         ProductFormApplicationViewModel viewModel = ProductFormDialogBinding2.this.mViewModel;
         if (viewModel != null) {
            MutableLiveData<String> saveMessage = viewModel.getSaveMessage();
            if (saveMessage != null) {
               saveMessage.setValue(text);
            }
         }

      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigned rather than ORed; 32 alone is enough because each group mask contains it.
         this.dirtyFlags = 32L;
      }
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Unknown ids return false and leave both variables unchanged.
      if (com.valleno.tradex.BR.productFormDialog == variableId) {
         setProductFormDialog((ProductFormDialogView) variable);
      }
      else if (com.valleno.tradex.BR.viewModel == variableId) {
         setViewModel((ProductFormApplicationViewModel) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }
}
