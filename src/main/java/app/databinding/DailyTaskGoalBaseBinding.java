package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valleno.tradex.data.entity.view.DailyTaskGoalView;

/**
 * Base for one goal row of a daily task, holding statusText and descriptionText. The subclass
 * binds the goal.
 */
public abstract class DailyTaskGoalBaseBinding
extends ViewDataBinding {
    public static final int NONE = 0;
    public final TextView descriptionText;
    public DailyTaskGoalView goal;
    public final TextView statusText;

    public DailyTaskGoalBaseBinding(Object object, View view, TextView textView, TextView textView2) {
        super(0, view, object);
        this.statusText = textView;
        this.descriptionText = textView2;
    }

    public abstract void setGoal(DailyTaskGoalView goal);
}
