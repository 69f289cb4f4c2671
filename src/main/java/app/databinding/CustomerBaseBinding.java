/*
 * Declares the binding shape for a customer form screen: a container, an item list, a subtitle
 * text view and a finish button, plus two bound variables whose setters a subclass must implement.
 * The getters only return the fields, so they stay null until a subclass setter stores a value.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.viewmodel.EvaluationFormApplicationViewModel;

public abstract class CustomerBaseBinding
extends ViewDataBinding {
    public final ConstraintLayout container;
    public EvaluationFormApplicationViewModel mCustomer;
    public final RecyclerView itemList;
    public final MaterialButton buttonFinishFormApplication;
    public String mSubtitle;
    public final TextView subtitleText;

    public CustomerBaseBinding(Object object, View view, MaterialButton materialButton, TextView textView, RecyclerView recyclerView, ConstraintLayout constraintLayout) {
        // Zero tells ViewDataBinding that no observable local fields are tracked for this layout.
        super(object, view, 0);
        this.buttonFinishFormApplication = materialButton;
        this.subtitleText = textView;
        this.itemList = recyclerView;
        this.container = constraintLayout;
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setCustomer(EvaluationFormApplicationViewModel customer);

    public String getSubtitle() {
        return mSubtitle;
    }

    public EvaluationFormApplicationViewModel getCustomer() {
        return mCustomer;
    }
}
