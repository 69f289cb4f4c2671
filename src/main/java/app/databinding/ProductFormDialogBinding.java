/*
 * Holds typed references to the widgets of a product-form dialog, together with two bindable
 * variables: the dialog's ProductFormDialogView and a ProductFormApplicationViewModel. Concrete
 * subclasses supply the setters that assign those variables and rebind. This class only stores
 * what its constructor receives and returns the variables through getters, and each field is
 * filled from the argument at the same position.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CalendarView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.valleno.tradex.data.entity.view.ProductFormDialogView;

import app.viewmodel.ProductFormApplicationViewModel;

public abstract class ProductFormDialogBinding extends ViewDataBinding {

    public final MaterialButton cancelButton;
    public final MaterialButton enterButton;
    public final CalendarView calendarView;
    public final MaterialTextView titleView;
    public final ConstraintLayout rootLayout;
    public final TextInputLayout productNameLayout;
    public final AutoCompleteTextView notAvailableReasonSpinner;
    public final TextInputLayout categoryLayout;
    public final AutoCompleteTextView packagingSpinner;
    public final TextInputLayout quantityLayout;
    public final TextInputLayout priceLayout;
    public final CircularProgressIndicator loadingIndicator;

    /**
     * Both start null and this class never assigns them; the getters below return whatever a
     * subclass's setter last stored.
     */
    public ProductFormDialogView mProductFormDialog;
    public ProductFormApplicationViewModel mViewModel;

    /**
     * Arguments after view map by position: the two AutoCompleteTextView arguments become
     * notAvailableReasonSpinner and packagingSpinner, and the second button becomes enterButton,
     * so callers must keep this order rather than match on names.
     */
    public ProductFormDialogBinding(Object component, View view, MaterialButton cancelButton, MaterialButton saveButton,
                                    CalendarView calendarView, MaterialTextView titleView, ConstraintLayout rootLayout,
                                    TextInputLayout productNameLayout, AutoCompleteTextView productNameInput,
                                    TextInputLayout categoryLayout, AutoCompleteTextView categoryInput, TextInputLayout quantityLayout,
                                    TextInputLayout priceLayout, CircularProgressIndicator loadingIndicator) {
        // Passing 2 reserves two local slots in ViewDataBinding for observable fields that a
        // subclass may register.
        super(component, view, 2);
        this.cancelButton = cancelButton;
        this.enterButton = saveButton;
        this.calendarView = calendarView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.productNameLayout = productNameLayout;
        this.notAvailableReasonSpinner = productNameInput;
        this.categoryLayout = categoryLayout;
        this.packagingSpinner = categoryInput;
        this.quantityLayout = quantityLayout;
        this.priceLayout = priceLayout;
        this.loadingIndicator = loadingIndicator;
    }

    public abstract void setProductFormDialog(ProductFormDialogView productFormDialogView);

    public abstract void setViewModel(ProductFormApplicationViewModel viewModel);

    public ProductFormDialogView getProductFormDialog() {
        return mProductFormDialog;
    }

    public ProductFormApplicationViewModel getViewModel() {
        return mViewModel;
    }
}
