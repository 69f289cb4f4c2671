package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.databinding.e_2;
import androidx.lifecycle.v_2;

import app.binding.BindingAdapters;
import app.viewmodel.NewCustomerViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.valleno.tradex.R;

/**
 * Binds NewCustomerViewModel to three text fields and the secondary button. Each field is two-way:
 * model changes set the text, and watchers write edits back.
 */
public final class CustomerFormBinding extends ProgressButtonBinding {

    public static final SparseIntArray ID_MAP;

    // Two-way binding: writes the edited text back into the view model
    public final e_2 nameWatcher = new e_2() {
        @Override
        public final void a() {
            String text = BindingAdapters.getText(CustomerFormBinding.this.nameEditText);
            NewCustomerViewModel viewModel = CustomerFormBinding.this.viewModel;
            if (viewModel != null) {
                v_2<String> phoneData = viewModel.phone;
                if (phoneData != null) {
                    phoneData.k(text);
                }
            }
        }
    };

    /**
     * Writes the text of addressEditText into viewModel.territoryName.
     */
    public final e_2 addressWatcher = new e_2() {
        @Override
        public final void a() {
            String text = BindingAdapters.getText(CustomerFormBinding.this.addressEditText);
            NewCustomerViewModel viewModel = CustomerFormBinding.this.viewModel;
            if (viewModel != null) {
                v_2<String> territoryNameData = viewModel.territoryName;
                if (territoryNameData != null) {
                    territoryNameData.k(text);
                }
            }
        }
    };

    /**
     * Writes the text of ownerNameEditText into viewModel.selectedTerritory.
     */
    public final e_2 ownerNameWatcher = new e_2() {
        @Override
        public final void a() {
            String text = BindingAdapters.getText(CustomerFormBinding.this.ownerNameEditText);
            NewCustomerViewModel viewModel = CustomerFormBinding.this.viewModel;
            if (viewModel != null) {
                v_2<String> selectedData = viewModel.selectedTerritory;
                if (selectedData != null) {
                    selectedData.k(text);
                }
            }
        }
    };

    /**
     * Each bit marks one thing to rebind. The constructor replaces the initial -1 with 32 (bit 5),
     * so the first k() call installs the text watchers.
     */
    public long dirtyFlags = -1L;

    public final TextInputEditText nameEditText, addressEditText, ownerNameEditText;

    public CustomerFormBinding(c_2 component, View view){
        // The casts below pick entries of this array by index. These indices must agree with
        // ID_MAP, for example cancel_button → 11 and spinner → 12.
        Object[] mapped = p(view, 13, ID_MAP);
        super(component, view, (MaterialButton) mapped[11], (LinearLayout) mapped[7], (MaterialButton) mapped[4], (CircularProgressIndicator) mapped[12]);
        ((CoordinatorLayout) mapped[0]).setTag(null);
        this.nameEditText = (TextInputEditText) mapped[1];
        this.nameEditText.setTag(null);
        this.addressEditText = (TextInputEditText) mapped[2];
        this.addressEditText.setTag(null);
        this.ownerNameEditText = (TextInputEditText) mapped[3];
        this.ownerNameEditText.setTag(null);
        this.secondaryButton.setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        synchronized (this){
            // The constructor sets only bit 5 (32). The masks in k() all include it, so the first
            // k() call runs every branch.
            this.dirtyFlags = 32L;
        }
        this.s();
    }

    @Override
    public final void setViewModel(final NewCustomerViewModel viewModel){
        this.viewModel = viewModel;
        synchronized (this){
            // Bit 4 (16) is set in every field mask (0x31, 0x32, 0x34, 0x38). A new view model
            // therefore re-reads all four fields and rebinds their observers.
            this.dirtyFlags |= 16L;
        }
        this.j(32);
        this.s();
    }

    @Override
    public final void k(){
        long flags;
        String territory = null, territoryText = null, phoneText = null;
        boolean enabled = false;
        synchronized (this){
            // Flags are copied and cleared under the lock. Changes that arrive during the rebind
            // set new bits for the next k() call.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final NewCustomerViewModel viewModel = this.viewModel;
        // Each bit marks one observed field (0-3), the view model (4) or the initial bind (5)
        if ((flags & 0x3fL) != 0L) {
            // 0x31 means bit 0 (selectedTerritory), bit 4 or bit 5.
            if ((flags & 0x31L) != 0L) {
                v_2<String> selectedData = null;
                if (viewModel != null) {
                    selectedData = viewModel.selectedTerritory;
                }
                w(0, selectedData);
                if (selectedData != null) {
                    territory = selectedData.d();
                }
            }

            if ((flags & 0x32L) != 0L) {
                androidx.lifecycle.t_2<Boolean> enabledData = null;
                if (viewModel != null) {
                    enabledData = viewModel.nameValid;
                }
                w(1, enabledData);
                // A null LiveData or value is passed to ViewDataBinding.u as null.
                enabled = ViewDataBinding.u(enabledData != null ? enabledData.d() : null);
            }

            if ((flags & 0x34L) != 0L) {
                v_2<String> territoryNameData = null;
                if (viewModel != null) {
                    territoryNameData = viewModel.territoryName;
                }
                w(2, territoryNameData);
                if (territoryNameData != null) {
                    territoryText = territoryNameData.d();
                }
            }

            if ((flags & 0x38L) != 0L) {
                v_2<String> phoneData = null;
                if (viewModel != null) {
                    phoneData = viewModel.phone;
                }
                w(3, phoneData);
                if (phoneData != null) {
                    phoneText = phoneData.d();
                }
            }
        }
        // phone is shown in nameEditText, territoryName in addressEditText, and selectedTerritory
        // in ownerNameEditText.
        if ((flags & 0x38L) != 0){
            BindingAdapters.setText(this.nameEditText, phoneText);
        }
        // Only bit 5 installs the watchers, so this happens only on the first k() call after
        // construction.
        if ((flags & 0x20L) != 0){
            BindingAdapters.setTextWatcher(this.nameEditText, this.nameWatcher);
            BindingAdapters.setTextWatcher(this.addressEditText, this.addressWatcher);
            BindingAdapters.setTextWatcher(this.ownerNameEditText, this.ownerNameWatcher);
        }
        if((flags & 0x34L) != 0L){
            BindingAdapters.setText(this.addressEditText, territoryText);
        }
        if((flags & 0x31L) != 0L){
            BindingAdapters.setText(this.ownerNameEditText, territory);
        }
        if((flags & 0x32L) != 0L){
            this.secondaryButton.setEnabled(enabled);
        }
    }

    @Override
    public final boolean m(){
        synchronized (this){
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean q(int ref, int attr, Object observable){
        switch (ref){
            case 0:
                v_2<String> selectedObservable = (v_2<String>) observable;
                boolean changed = false;
                if (attr == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                androidx.lifecycle.t_2<Boolean> enabledObservable = (androidx.lifecycle.t_2<Boolean>) observable;
                return this.onEnabledChanged(attr);
            case 2:
                v_2<String> stringData = (v_2<String>) observable;
                return this.onAddressChanged(attr);
            case 3:
                v_2<String> dataObservable = (v_2<String>) observable;
                return this.onNameChanged(attr);
        }
        return false;
    }

    public final boolean onEnabledChanged(final int attr){
        if (attr == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onNameChanged(final int attr){
        if (attr == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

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
        // Maps view ids to their indices in the array passed to the constructor. Index 7 is cast
        // to LinearLayout and index 4 to MaterialButton.
        ID_MAP = new SparseIntArray();
        ID_MAP.put(R.ViewIds.main_layout, 5);
        ID_MAP.put(R.ViewIds.bottom_title, 6);
        ID_MAP.put(R.ViewIds.sales_territory_container, 7);
        ID_MAP.put(R.ViewIds.name_edit_text, 8);
        ID_MAP.put(R.ViewIds.address_edit_text, 9);
        ID_MAP.put(R.ViewIds.owner_name_edit_text, 10);
        ID_MAP.put(R.ViewIds.cancel_button, 11);
        ID_MAP.put(R.ViewIds.spinner, 12);
    }
}
