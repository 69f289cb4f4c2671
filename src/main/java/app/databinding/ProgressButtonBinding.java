package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.viewmodel.NewCustomerViewModel;

/**
 * Holds the two buttons and the progress views for a button row. The NewCustomerViewModel is
 * stored here, but setViewModel is left to a subclass, which decides what the views show.
 */
public abstract class ProgressButtonBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;

    public final LinearLayout progressContainer;

    public final MaterialButton secondaryButton;

    public final CircularProgressIndicator progressIndicator;

    public NewCustomerViewModel mViewModel;

    public ProgressButtonBinding(Object _bindingComponent, View _root, MaterialButton primaryButton, LinearLayout progressContainer, MaterialButton secondaryButton, CircularProgressIndicator progressIndicator) {
        super(4, _root, _bindingComponent);
        this.primaryButton = primaryButton;
        this.progressContainer = progressContainer;
        this.secondaryButton = secondaryButton;
        this.progressIndicator = progressIndicator;
    }

    public abstract void setViewModel(NewCustomerViewModel var1);
}
