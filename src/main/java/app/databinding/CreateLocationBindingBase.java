/*
 * Declares the fields of the location-form binding: the text input layouts, cancel and save
 * buttons, sales territory container and progress spinner passed in by the concrete binding, plus
 * the current CustomerViewModel2 and its abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

import app.viewmodel.CustomerViewModel2;

 public abstract class CreateLocationBindingBase extends ViewDataBinding {

    public CreateLocationBindingBase(Object bindingComponent, View root_, TextInputLayout addressLayout, MaterialButton cancelButton, TextInputLayout nameLayout, TextInputLayout ownerNameLayout, LinearLayout salesTerritoryContainer, MaterialButton saveButton, CircularProgressIndicator spinner) {
        // The 4 is the number of LiveData slots the subclass observes (notes, canSave, address and
        // name, slots 0 to 3), and onFieldChange handles exactly those ids.
        super(bindingComponent, root_, 4);
        this.addressLayout = addressLayout;
        this.cancelButton = cancelButton;
        this.nameLayout = nameLayout;
        this.ownerNameLayout = ownerNameLayout;
        this.salesTerritoryContainer = salesTerritoryContainer;
        // The save button arrives as saveButton but is stored as saveCustomerButton, the name the
        // subclass enables and disables.
        this.saveCustomerButton = saveButton;
        this.spinner = spinner;
    }
    public abstract void setViewModel(CustomerViewModel2 _viewModel);

    public final TextInputLayout addressLayout;

    public final MaterialButton cancelButton;

    public final TextInputLayout nameLayout;

    public CustomerViewModel2 mViewModel;

    public final TextInputLayout ownerNameLayout;

    public final LinearLayout salesTerritoryContainer;

    public final MaterialButton saveCustomerButton;

    public final CircularProgressIndicator spinner;

    public CustomerViewModel2 getViewModel() {
        return mViewModel;
    }
}
