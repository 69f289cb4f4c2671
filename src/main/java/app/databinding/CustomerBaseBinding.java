package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.viewmodel.EvaluationFormApplicationViewModel;

/**
 * Base for a customer screen with a title, item list and save button. It holds the bound
 * EvaluationFormApplicationViewModel and a subtitle for a subclass to bind.
 */
public abstract class CustomerBaseBinding
extends ViewDataBinding {
    public final ConstraintLayout container;
    public EvaluationFormApplicationViewModel customer;
    public final RecyclerView itemList;
    public final MaterialButton saveButton;
    /**
     * Written by setSubtitle implementations.
     */
    public String subtitle;
    public final TextView titleText;

    public CustomerBaseBinding(Object object, View view, MaterialButton materialButton, TextView textView, RecyclerView recyclerView, ConstraintLayout constraintLayout) {
        super(0, view, object);
        this.saveButton = materialButton;
        this.titleText = textView;
        this.itemList = recyclerView;
        this.container = constraintLayout;
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setCustomer(EvaluationFormApplicationViewModel customer);
}
