package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valleno.tradex.R;

/**
 * View binding of res/layout/fragment_customer_list.xml (CustomerListFragment): the customers of a
 * sales territory and the new-customer button.
 */
public final class FragmentCustomerListBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView customerList;

    @NonNull
    public final FloatingActionButton newCustomerButton;

    public FragmentCustomerListBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView customerList,
                                       @NonNull FloatingActionButton newCustomerButton) {
        this.rootView = rootView;
        this.customerList = customerList;
        this.newCustomerButton = newCustomerButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_customer_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** A view missing from the layout fails with its resource name. */
    @NonNull
    public static FragmentCustomerListBinding bind(@NonNull View rootView) {
        int id = R.id.customer_list;
        RecyclerView customerList = ViewBindings.findChildViewById(rootView, id);
        if (customerList != null) {
            id = R.id.new_customer_button;
            FloatingActionButton newCustomerButton = ViewBindings.findChildViewById(rootView, id);
            if (newCustomerButton != null) {
                return new FragmentCustomerListBinding((CoordinatorLayout) rootView, customerList, newCustomerButton);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
