/*
 * Two-way binds a location form to a CustomerViewModel2. The view model's name, address and notes
 * MutableLiveData fill three text fields, each field's edits are written back to the same
 * LiveData, and its canSave LiveData enables the save button. Setting the view model, or a
 * LiveData change, marks bits in mDirtyFlags. executeBindings then re-reads only the LiveData
 * whose own bit (or the view-model or initial-bind bit) is set, re-registers it in slot 0 to 3,
 * and updates the matching view. Text watchers are attached only on a full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.CustomerViewModel2;

public final class CreateLocationBinding extends CreateLocationBindingBase  {

    /**
     * Maps views that have an id but no binding expression to slots 5 to 12 of the mapBindings
     * array; slots 0 to 4 hold the root, the three edit texts and the save button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.valleno.tradex.R.id.main_layout, 5);
        sViewsWithIds.put(com.valleno.tradex.R.id.bottom_title, 6);
        sViewsWithIds.put(com.valleno.tradex.R.id.sales_territory_container, 7);
        sViewsWithIds.put(com.valleno.tradex.R.id.name_edit_text, 8);
        sViewsWithIds.put(com.valleno.tradex.R.id.address_edit_text, 9);
        sViewsWithIds.put(com.valleno.tradex.R.id.owner_name_edit_text, 10);
        sViewsWithIds.put(com.valleno.tradex.R.id.cancel_button, 11);
        sViewsWithIds.put(com.valleno.tradex.R.id.spinner, 12);
    }
    public final TextInputEditText mboundView1;
    public final TextInputEditText mboundView2;
    public final TextInputEditText mboundView3;
    // write the edited text back into the view model
    public final androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged;
    public final androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged;
    public final androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged;

    // 0x1 addressDetails, 0x2 saveEnabled, 0x4 address, 0x8 name, 0x10 viewModel, 0x20 initial bind
    public long mDirtyFlags = -1L;
    
     public CreateLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the five bound views plus the eight ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private CreateLocationBinding(androidx.databinding.DataBindingComponent $bindingComponent, View $root, Object[] $bindings) {
        super($bindingComponent, $root, (com.google.android.material.textfield.TextInputLayout) $bindings[9]
            , (com.google.android.material.button.MaterialButton) $bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) $bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) $bindings[10]
            , (android.widget.LinearLayout) $bindings[7]
            , (com.google.android.material.button.MaterialButton) $bindings[4]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) $bindings[12]
            );
        // Each listener runs when its field's text changes, reads the text as a String and stores
        // it with setValue, which LiveData requires on the main thread; with no view model or a
        // null LiveData the edit is dropped.
        mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
                CustomerViewModel2 viewModel = mViewModel;
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.getName();

                    if (viewModelName != null) {
                        viewModelName.setValue(callbackArg_0);
                    }
                }
            }
        };
        mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
                CustomerViewModel2 viewModel = mViewModel;
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
                if (viewModel != null) {
                    viewModelAddress = viewModel.getAddress();

                    if (viewModelAddress != null) {
                        viewModelAddress.setValue(callbackArg_0);
                    }
                }
            }
        };
        mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
                CustomerViewModel2 viewModel = mViewModel;
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressDetails = null;
                if (viewModel != null) {
                    // The third field writes to getNotes(), the same LiveData executeBindings
                    // reads for it, so both directions stay on one value.
                    viewModelAddressDetails = viewModel.getNotes();

                    if (viewModelAddressDetails != null) {
                        viewModelAddressDetails.setValue(callbackArg_0);
                    }
                }
            }
        };
        ((CoordinatorLayout) $bindings[0]).setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) $bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) $bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) $bindings[3];
        this.mboundView3.setTag(null);
        this.saveCustomerButton.setTag(null);
        $root.setTag(com.valleno.tradex.R.id.dataBinding, this);
        synchronized(this) {
            // Only the initial-bind bit is set; every mask in executeBindings includes 0x20, so
            // the first pass reads all four LiveData and installs the text watchers.
            mDirtyFlags = 0x20L;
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
        // localFieldId is the slot given to updateLiveDataRegistration: 0 notes, 1 canSave, 2
        // address, 3 name. Only field id 0, which a LiveData value change reports, marks the
        // matching bit and returns true to ask for a rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onSaveEnabledChanged(fieldId);
            case 2 :
                return onAddressChanged(fieldId);
            case 3 :
                return onNameChanged(fieldId);
        }
        return false;
    }
    public final boolean onSaveEnabledChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAddressChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are snapshotted and zeroed under the lock; anything set after this point
            // belongs to the next pass.
            mDirtyFlags = 0;
        }
        CustomerViewModel2 viewModel = mViewModel;
        java.lang.String viewModelAddressGetD = null;
        java.lang.String viewModelNameGetD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressDetailsGetD = null;
        boolean viewModelSaveEnabledGetD = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSaveEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressDetails = null;

        // Example: the name LiveData changes and onNameChanged sets 0x8. Only the 0x38 block below
        // then runs: it re-reads getName(), keeps slot 3 registered and sets the first field's
        // text, while the notes, canSave and address blocks are skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelAddressDetails = viewModel.getNotes();
                }
                // Registering on every pass replaces the observer when setViewModel swapped in a
                // different LiveData; a null LiveData clears the slot.
                updateLiveDataRegistration(0, viewModelAddressDetails);

                if (viewModelAddressDetails != null) {
                    viewModelAddressDetailsGetD = viewModelAddressDetails.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelSaveEnabled = viewModel.getCanSave();
                }
                updateLiveDataRegistration(1, viewModelSaveEnabled);

                // safeUnbox turns a missing value or a null LiveData into false, so the save
                // button stays disabled until canSave holds true.
                viewModelSaveEnabledGetD = safeUnbox(viewModelSaveEnabled != null ? viewModelSaveEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelAddress = viewModel.getAddress();
                }
                updateLiveDataRegistration(2, viewModelAddress);

                if (viewModelAddress != null) {
                    viewModelAddressGetD = viewModelAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(3, viewModelName);

                if (viewModelName != null) {
                    viewModelNameGetD = viewModelName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so echoing back a value the inverse listener just stored does not reset the cursor
            // or loop.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGetD);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Watchers are attached only when 0x20 is set, by the constructor or invalidateAll;
            // setViewModel alone does not reattach them, and the listeners read mViewModel at
            // change time instead.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelAddressGetD);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelAddressDetailsGetD);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.saveCustomerButton.setEnabled(viewModelSaveEnabledGetD);
        }
    }

    @Override
    public final void setViewModel(CustomerViewModel2 viewModel) {
        mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in all four masks, so a new view model re-reads and re-registers every
            // LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.valleno.tradex.BR.viewModel);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because the initial-bind bit alone already selects every
            // update, including the watcher setup.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view-model id is handled here; any other id returns false and changes nothing,
        // and a value that is not a CustomerViewModel2 throws ClassCastException.
        if (com.valleno.tradex.BR.viewModel == variableId) {
            setViewModel((CustomerViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
