/*
 * Base binding for a daily task goal list item: it holds a status and a description text view and
 * one goal variable, and offers a static factory that inflates the list_item_daily_task layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valleno.tradex.data.entity.view.DailyTaskGoalView;

public abstract class DailyTaskGoalBaseBinding
extends ViewDataBinding {
    public static final int NONE = 0;
    public final TextView descriptionText;
    public DailyTaskGoalView mGoal;
    public final TextView statusText;

    public DailyTaskGoalBaseBinding(Object object, View view, TextView textView, TextView textView2) {
        super(object, view, 0);
        this.statusText = textView;
        this.descriptionText = textView2;
    }

    public abstract void setGoal(DailyTaskGoalView goal);

    public static DailyTaskGoalBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The binding type is taken from the declared return type, so if the layout produced any
        // other binding class the call would fail with a ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.valleno.tradex.R.layout.list_item_daily_task, root, attachToRoot);
    }

    public DailyTaskGoalView getGoal() {
        return mGoal;
    }
}
