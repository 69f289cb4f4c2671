/*
 * Shows a PhoneAuthViewModel's verification-state text in the title view of the phone verification
 * layout and keeps it current. The constructor casts the mapped views into the base binding,
 * clears their binding tags, attaches itself to the root and schedules a first pass. setViewModel
 * and the LiveData callback in onFieldChange OR bits into dirtyFlags under the object's lock.
 * executeBindings then takes and clears those bits, observes the state LiveData again and copies
 * its value into the title. Bit 1 means the state value changed, bit 2 a new view model and bit 4
 * a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.poovam.pinedittextfield.SquarePinField;
import com.valleno.tradex.R;
import com.valleno.tradex.BR;
import phoneauth.PhoneAuthViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PhoneVerificationBinding2 extends PhoneVerificationBinding {
   /**
    * Maps a layout id to its slot in the views array for views found by id. Slots 0 and 1 are not
    * listed because those views carry binding tags, which the constructor clears.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set, but the constructor replaces it with 4 before any pass runs.
    */
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.main_layout, 2);
      sViewsWithIds.put(R.id.icon, 3);
      sViewsWithIds.put(R.id.phone_number_text, 4);
      sViewsWithIds.put(R.id.verification_number_text, 5);
      sViewsWithIds.put(R.id.relativeLayout, 6);
      sViewsWithIds.put(R.id.phone_number_layout, 7);
      sViewsWithIds.put(R.id.ccp, 8);
      sViewsWithIds.put(R.id.field_phone_number, 9);
      sViewsWithIds.put(R.id.button_start_verification, 10);
      sViewsWithIds.put(R.id.field_verification_code, 11);
      sViewsWithIds.put(R.id.button_verify_phone, 12);
      sViewsWithIds.put(R.id.button_resend, 13);
      sViewsWithIds.put(R.id.app_id_label, 14);
   }

   public PhoneVerificationBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
   }

   private PhoneVerificationBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
      super(bindingComponent, root, (TextView)views[1], (MaterialButton)views[13], (MaterialButton)views[10], (MaterialButton)views[12], (CountryCodePicker)views[8], (TextInputLayout)views[9], (SquarePinField)views[11], (TextView)views[4], (TextView)views[5]);
      // Views without a field in the base binding are still cast to their layout types.
      TextView appIdLabel = (TextView)views[14];
      ImageView icon = (ImageView)views[3];
      ConstraintLayout mainLayout = (ConstraintLayout)views[2];
      LinearLayoutCompat phoneNumberLayout = (LinearLayoutCompat)views[7];
      RelativeLayout relativeLayout = (RelativeLayout)views[6];
      this.titleView.setTag((Object)null);
      ((ScrollView)views[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Taking and clearing the bits in one locked step means any bit set by another thread
         // during this pass is kept for the next one.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PhoneAuthViewModel viewModel = this.mViewModel;
      String stateValue = null;
      // Mask 7 covers all three bits. For example, setViewModel alone (2 & 7 = 2) and a state
      // change alone (1 & 7 = 1) both refresh the title.
      long stateDirty = dirtyFlags & 7L;
      if (stateDirty != 0L) {
         MutableLiveData<String> verificationState;
         if (viewModel != null) {
            verificationState = viewModel.getVerificationState();
         } else {
            verificationState = null;
         }

         // Slot 0 is registered even when the LiveData is null, which replaces whatever a previous
         // view model's LiveData had registered there. Later changes arrive through onFieldChange
         // with local id 0.
         this.updateLiveDataRegistration(0, verificationState);
         if (verificationState != null) {
            stateValue = verificationState.getValue();
         }
      }

      if (stateDirty != 0L) {
         // When there is no view model or no LiveData, stateValue stays null and the title
         // receives that null.
         TextViewBindingAdapter.setText(this.titleView, stateValue);
      }

   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Only the viewModel variable id is accepted; any other id returns false and changes
      // nothing.
      if (BR.viewModel == variableId) {
         setViewModel((PhoneAuthViewModel) variable);
         return true;
      }
      return false;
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
      if (localFieldId != 0) {
         return false;
      }

      MutableLiveData<?> liveData = (MutableLiveData<?>)object;
      // Only field id 0 raises bit 1; other field ids report no change.
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void setViewModel(PhoneAuthViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         // Bit 2 lies inside mask 7, so the next pass fetches the state LiveData from the new view
         // model and registers it.
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(33);
      this.requestRebind();
   }
}
