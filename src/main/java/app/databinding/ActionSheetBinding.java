/*
 * Abstract base binding for an action-sheet layout. It holds non-null references to the sheet's
 * two buttons, its texts, its item list and its content layout. It also holds two bound variables,
 * loading and view model, which concrete subclasses set through the abstract setters. The getters
 * only read the stored fields, so they show whatever a subclass setter last wrote there.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.viewmodel.CustomerViewModel;

public abstract class ActionSheetBinding extends ViewDataBinding{

    // Field definitions.
    @NonNull
    public final MaterialButton buttonStartCustomerVisit;
    @NonNull
    public final MaterialButton buttonEndCustomerVisit;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final TextView footerText;
    // variables
    public boolean mLoading;
    public CustomerViewModel mViewModel;

    /**
     * The parameter positiveButton is stored as buttonStartCustomerVisit and negativeButton as
     * buttonEndCustomerVisit, so callers must pass the two buttons in that order.
     */
    public ActionSheetBinding(Object _bindingComponent, View _root, MaterialButton positiveButton, MaterialButton negativeButton, TextView titleText, androidx.recyclerview.widget.RecyclerView itemList, TextView emptyText, TextView subtitleText, androidx.constraintlayout.widget.ConstraintLayout contentLayout, TextView footerText) {
        // The 4 passed here is the number of observable local fields that the base class tracks
        // for this binding.
        super(_bindingComponent, _root, 4);
        this.buttonStartCustomerVisit = positiveButton;
        this.buttonEndCustomerVisit = negativeButton;
        this.titleText = titleText;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
    }

    public abstract void setLoading(boolean loading);

    public abstract void setViewModel(CustomerViewModel viewModel);

    /**
     * Returns false until an implementation of setLoading stores a value, because mLoading is a
     * plain field with the boolean default.
     */
    public boolean getLoading() {
        return mLoading;
    }

    public CustomerViewModel getViewModel() {
        return mViewModel;
    }
}
