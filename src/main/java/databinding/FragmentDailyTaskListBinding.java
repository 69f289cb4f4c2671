package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valleno.tradex.R;

/**
 * View binding of res/layout/fragment_daily_task_list.xml (DailyTaskListFragment): the day's tasks
 * and, over them while a search query is typed, the customers found.
 */
public final class FragmentDailyTaskListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView customerList;

    @NonNull
    public final RecyclerView dailyTaskList;

    public FragmentDailyTaskListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView customerList,
                                        @NonNull RecyclerView dailyTaskList) {
        this.rootView = rootView;
        this.customerList = customerList;
        this.dailyTaskList = dailyTaskList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDailyTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDailyTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_daily_task_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** A view missing from the layout fails with its resource name. */
    @NonNull
    public static FragmentDailyTaskListBinding bind(@NonNull View rootView) {
        int id = R.id.customer_list;
        RecyclerView customerList = ViewBindings.findChildViewById(rootView, id);
        if (customerList != null) {
            id = R.id.daily_task_list;
            RecyclerView dailyTaskList = ViewBindings.findChildViewById(rootView, id);
            if (dailyTaskList != null) {
                return new FragmentDailyTaskListBinding((ConstraintLayout) rootView, customerList, dailyTaskList);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
