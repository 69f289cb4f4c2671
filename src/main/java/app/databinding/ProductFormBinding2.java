/*
 * Declares the view fields of an inventory product form screen (back and finish buttons, the root
 * layout and the product list) along with an inventory view-model slot. A generated subclass hands
 * in the views and implements setViewModel; getViewModel returns what that setter stored.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ProductFormBinding2 extends ViewDataBinding {
    public final MaterialButton buttonBackToPreviousFormApplication;
    public final MaterialButton buttonFinishInventoryFormApplication;
    public final ConstraintLayout rootLayout;
    public final RecyclerView productList;

    public ProductFormBinding2(Object _bindingComponent, View _root
        , MaterialButton buttonBack
        , MaterialButton buttonFinish
        , ConstraintLayout rootLayout
        , RecyclerView productList
    ) {
        super(_bindingComponent, _root, 0);
        // The parameters buttonBack and buttonFinish land in the longer-named fields, so argument
        // order decides which button is which.
        this.buttonBackToPreviousFormApplication = buttonBack;
        this.buttonFinishInventoryFormApplication = buttonFinish;
        this.rootLayout = rootLayout;
        this.productList = productList;
    }

    public app.viewmodel.InventoryFormApplicationViewModel mViewModel;

    public app.viewmodel.InventoryFormApplicationViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(app.viewmodel.InventoryFormApplicationViewModel viewModel);
}
