/*
 * Declares the views of a product search screen (filter dropdowns, search field, result list and
 * labels) plus three variables: a name query, a competition flag and a form view model. The
 * subclass supplies the views and implements the three setters. The getters return what those
 * setters stored; until then the flag is false and the query and view model are null.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ProductSearchBinding extends ViewDataBinding {

    public final TextView headerLabel;
    public final AutoCompleteTextView isCompetitionSpinner;
    public final ConstraintLayout rootLayout;

    public final AutoCompleteTextView categorySpinner;
    public final RecyclerView productList;
    public final TextInputLayout productSearchLayout;
    public final TextView resultCountView;

    public String mProductNameQuery;
    public boolean mIsCompetitionEnabled;

    public ProductSearchBinding(Object _bindingComponent, View _root
        , TextView headerLabel
        , AutoCompleteTextView isCompetitionSpinner
        , ConstraintLayout rootLayout
        , AutoCompleteTextView categorySpinner
        , RecyclerView productList
        , TextInputLayout productSearchLayout
        , TextView resultCountView
    ) {
        // Views are assigned by argument position. isCompetitionSpinner and categorySpinner share
        // the AutoCompleteTextView type, so swapping their arguments would still compile but bind
        // the wrong dropdown.
        super(_bindingComponent, _root, 0);
        this.headerLabel = headerLabel;
        this.isCompetitionSpinner = isCompetitionSpinner;
        this.rootLayout = rootLayout;

        this.categorySpinner = categorySpinner;
        this.productList = productList;
        this.productSearchLayout = productSearchLayout;
        this.resultCountView = resultCountView;
    }

    public abstract void setIsCompetitionEnabled(boolean isCompetitionEnabled);

    public abstract void setProductNameQuery(String productNameQuery);

    public abstract void setViewModel(app.viewmodel.FormApplicationViewModel viewModel);

    public app.viewmodel.FormApplicationViewModel mViewModel;

    public app.viewmodel.FormApplicationViewModel getViewModel() {
        return mViewModel;
    }

    public String getProductNameQuery() {
        return mProductNameQuery;
    }

    public boolean getIsCompetitionEnabled() {
        return mIsCompetitionEnabled;
    }
}
