/*
 * Abstract binding for the new-customer fragment that exposes two buttons, a container and a
 * progress indicator, and holds a NewCustomerViewModel whose setter a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.viewmodel.NewCustomerViewModel;

public abstract class FragmentNewCustomerBinding extends ViewDataBinding {

    public final MaterialButton cancelButton;

    public final LinearLayout salesTerritoryContainer;

    public final MaterialButton saveCustomerButton;

    public final CircularProgressIndicator progressIndicator;

    public NewCustomerViewModel mViewModel;

    public FragmentNewCustomerBinding(Object _bindingComponent, View _root, MaterialButton primaryButton, LinearLayout progressContainer, MaterialButton secondaryButton, CircularProgressIndicator progressIndicator) {
        // Reserves four local field ids for observable registrations made by a subclass.
        super(_bindingComponent, _root, 4);
        // Arguments are stored by position: the first button becomes cancelButton, the container
        // becomes salesTerritoryContainer and the second button becomes saveCustomerButton.
        this.cancelButton = primaryButton;
        this.salesTerritoryContainer = progressContainer;
        this.saveCustomerButton = secondaryButton;
        this.progressIndicator = progressIndicator;
    }

    public abstract void setViewModel(NewCustomerViewModel var1);

    /**
     * Returns the view model last stored in mViewModel, or null before one is set.
     */
    public NewCustomerViewModel getViewModel() {
        return mViewModel;
    }
}
