/*
 * Binds the new-customer form's three text fields and its save button to LiveData held by a
 * NewCustomerViewModel, in both directions. Setting the view model, or a change in an observed
 * LiveData, ORs a bit into dirtyFlags and requests a rebind. executeBindings then takes the flags
 * under the lock, re-reads only the affected LiveData, re-registers their observers and pushes the
 * values into the views. Text typed into the fields flows back through the three
 * InverseBindingListener fields, which are attached on the initial bind (bit 0x20). Each source's
 * bit must agree across onFieldChange, the setters and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.NewCustomerViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.valleno.tradex.R;

public final class CustomerFormBinding extends FragmentNewCustomerBinding {

    /**
     * Maps layout view ids to slots in the 13-slot array that mapBindings fills. Slots 0 to 4 are
     * not listed here, and the constructor reads them directly.
     */
    public static final SparseIntArray ID_MAP;

    // Two-way binding: writes the edited text back into the view model
    public final InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The text of nameEditText goes into getPhone(), the same LiveData that bit 0x8 later
            // reads back into this field. Nothing is stored if the view model or that LiveData is
            // null.
            String text = TextViewBindingAdapter.getTextString(CustomerFormBinding.this.nameEditText);
            NewCustomerViewModel viewModel = CustomerFormBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> phoneData = viewModel.getPhone();
                if (phoneData != null) {
                    phoneData.setValue(text);
                }
            }
        }
    };

    /**
     * Same pattern for addressEditText: its text is written into getTerritoryName(), the LiveData
     * that bit 0x4 reads back into this field.
     */
    public final InverseBindingListener addressWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(CustomerFormBinding.this.addressEditText);
            NewCustomerViewModel viewModel = CustomerFormBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> territoryNameData = viewModel.getTerritoryName();
                if (territoryNameData != null) {
                    territoryNameData.setValue(text);
                }
            }
        }
    };

    /**
     * Same pattern for ownerNameEditText: its text is written into getSelectedTerritory(), the
     * LiveData that bit 0x1 reads back into this field.
     */
    public final InverseBindingListener ownerNameWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(CustomerFormBinding.this.ownerNameEditText);
            NewCustomerViewModel viewModel = CustomerFormBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> selectedData = viewModel.getSelectedTerritory();
                if (selectedData != null) {
                    selectedData.setValue(text);
                }
            }
        }
    };

    /**
     * Pending-change bitmask, guarded by synchronized(this). It starts with all bits set, and the
     * constructor narrows it to 0x20.
     */
    public long dirtyFlags = -1L;

    public final TextInputEditText nameEditText, addressEditText, ownerNameEditText;

    /**
     * mapBindings walks the root view into a 13-slot array using ID_MAP, and the private
     * constructor then picks views out of that array by slot.
     */
    public CustomerFormBinding(DataBindingComponent component, View view){
        this(component, view, mapBindings(component, view, 13, null, ID_MAP));
    }

    private CustomerFormBinding(DataBindingComponent component, View view, Object[] mapped){
        // Slots 11, 7, 4 and 12 are handed to the superclass constructor. A cast fails with
        // ClassCastException if the layout puts a different view type in one of these slots.
        super(component, view, (MaterialButton) mapped[11], (LinearLayout) mapped[7], (MaterialButton) mapped[4], (CircularProgressIndicator) mapped[12]);
        ((CoordinatorLayout) mapped[0]).setTag(null);
        this.nameEditText = (TextInputEditText) mapped[1];
        this.nameEditText.setTag(null);
        this.addressEditText = (TextInputEditText) mapped[2];
        this.addressEditText.setTag(null);
        this.ownerNameEditText = (TextInputEditText) mapped[3];
        this.ownerNameEditText.setTag(null);
        this.saveCustomerButton.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root
        // view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this){
            // 0x20 is the initial-bind bit. It falls inside the 0x3f mask and every per-field
            // mask, so the first pass reads all four LiveData, and it is the only bit that
            // attaches the text watchers.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final void setViewModel(final NewCustomerViewModel viewModel){
        this.mViewModel = viewModel;
        synchronized (this){
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(com.valleno.tradex.BR.viewModel);
        this.requestRebind();
    }

    @Override
    public final void executeBindings(){
        long flags;
        String territory = null, territoryText = null, phoneText = null;
        boolean enabled = false;
        synchronized (this){
            // The flags are copied and zeroed under the lock, so a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final NewCustomerViewModel viewModel = this.mViewModel;
        // Each bit marks one observed field (0-3), the view model (4) or the initial bind (5)
        if ((flags & 0x3fL) != 0L) {
            // Example: the selected territory changes, so onFieldChange(0) sets 0x1. Then 0x1 &
            // 0x31 is nonzero and 0x1 & 0x32 is zero, so only this read and the ownerNameEditText
            // update run.
            if ((flags & 0x31L) != 0L) {
                MutableLiveData<String> selectedData = null;
                if (viewModel != null) {
                    selectedData = viewModel.getSelectedTerritory();
                }
                // This points observer slot 0 at the current LiveData, or clears it when that
                // LiveData is null, so later changes arrive in onFieldChange with ref 0.
                updateLiveDataRegistration(0, selectedData);
                if (selectedData != null) {
                    territory = selectedData.getValue();
                }
            }

            if ((flags & 0x32L) != 0L) {
                androidx.lifecycle.LiveData<Boolean> enabledData = null;
                if (viewModel != null) {
                    enabledData = viewModel.getNameValid();
                }
                updateLiveDataRegistration(1, enabledData);
                // safeUnbox turns a missing or null Boolean into false, so the save button stays
                // disabled until getNameValid() holds true.
                enabled = safeUnbox(enabledData != null ? enabledData.getValue() : null);
            }

            if ((flags & 0x34L) != 0L) {
                MutableLiveData<String> territoryNameData = null;
                if (viewModel != null) {
                    territoryNameData = viewModel.getTerritoryName();
                }
                updateLiveDataRegistration(2, territoryNameData);
                if (territoryNameData != null) {
                    territoryText = territoryNameData.getValue();
                }
            }

            if ((flags & 0x38L) != 0L) {
                MutableLiveData<String> phoneData = null;
                if (viewModel != null) {
                    phoneData = viewModel.getPhone();
                }
                updateLiveDataRegistration(3, phoneData);
                if (phoneData != null) {
                    phoneText = phoneData.getValue();
                }
            }
        }
        // All values are read before any view is written. Bit 0x8, the phone LiveData, feeds
        // nameEditText.
        if ((flags & 0x38L) != 0){
            TextViewBindingAdapter.setText(this.nameEditText, phoneText);
        }
        if ((flags & 0x20L) != 0){
            // The three nulls leave the before, on and after text callbacks unset, so only the
            // inverse listener that writes back to the view model is attached.
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, this.nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.addressEditText, null, null, null, this.addressWatcher);
            TextViewBindingAdapter.setTextWatcher(this.ownerNameEditText, null, null, null, this.ownerNameWatcher);
        }
        if((flags & 0x34L) != 0L){
            TextViewBindingAdapter.setText(this.addressEditText, territoryText);
        }
        if((flags & 0x31L) != 0L){
            TextViewBindingAdapter.setText(this.ownerNameEditText, territory);
        }
        if((flags & 0x32L) != 0L){
            this.saveCustomerButton.setEnabled(enabled);
        }
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized (this){
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int ref, Object observable, int attr){
        switch (ref){
            case 0:
                MutableLiveData<String> selectedObservable = (MutableLiveData<String>) observable;
                boolean changed = false;
                if (attr == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                androidx.lifecycle.LiveData<Boolean> enabledObservable = (androidx.lifecycle.LiveData<Boolean>) observable;
                return this.onEnabledChanged(attr);
            case 2:
                MutableLiveData<String> stringData = (MutableLiveData<String>) observable;
                return this.onAddressChanged(attr);
            case 3:
                MutableLiveData<String> dataObservable = (MutableLiveData<String>) observable;
                return this.onNameChanged(attr);
        }
        return false;
    }

    /**
     * Ref 1 (getNameValid) changed: sets 0x2, so the next pass re-reads it and updates the save
     * button's enabled state.
     */
    public final boolean onEnabledChanged(final int attr){
        if (attr == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Ref 3 (getPhone) changed: sets 0x8, so the next pass pushes the new value into nameEditText.
     */
    public final boolean onNameChanged(final int attr){
        if (attr == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Ref 2 (getTerritoryName) changed: sets 0x4, so the next pass pushes the new value into
     * addressEditText.
     */
    public final boolean onAddressChanged(final int attr) {
        if (attr == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    static {
        // Each id gets its own slot between 5 and 12 of the 13-slot array.
        ID_MAP = new SparseIntArray();
        ID_MAP.put(R.id.main_layout, 5);
        ID_MAP.put(R.id.bottom_title, 6);
        ID_MAP.put(R.id.sales_territory_container, 7);
        ID_MAP.put(R.id.name_edit_text, 8);
        ID_MAP.put(R.id.address_edit_text, 9);
        ID_MAP.put(R.id.owner_name_edit_text, 10);
        ID_MAP.put(R.id.cancel_button, 11);
        ID_MAP.put(R.id.spinner, 12);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.valleno.tradex.BR.viewModel == variableId) {
            setViewModel((NewCustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
