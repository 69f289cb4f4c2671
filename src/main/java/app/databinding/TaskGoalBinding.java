/*
 * Binds one task goal row: inflate creates the concrete binding from list_item_task_goal, a
 * subclass implements setTaskGoal, and getTaskGoal reads back mTaskGoal.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.valleno.tradex.data.entity.TaskGoal;

 /**
  * Holds the goal input layout, text and check box together with the bound TaskGoal.
  */
 public abstract class TaskGoalBinding extends ViewDataBinding {

    /**
     * The three views arrive as layout, text and check box, in that order, and are assigned before
     * any TaskGoal is bound.
     */
    public TaskGoalBinding(Object bindingComponent, View root_, TextInputLayout goalLayout, TextView goalText, MaterialCheckBox goalCheckBox) {
        // Passes 0, the same count used by the bindings that observe nothing.
        super(bindingComponent, root_, 0);
        this.goalLayout = goalLayout;
        this.goalText = goalText;
        this.goalCheckBox = goalCheckBox;
    }
    public abstract void setTaskGoal(TaskGoal _taskGoal);

    public static final int defaultId = 0;

    public TaskGoal mTaskGoal;

    public final MaterialCheckBox goalCheckBox;

    public final TextInputLayout goalLayout;

    public final TextView goalText;

    /**
     * Returns null until a goal has been stored in mTaskGoal.
     */
    public TaskGoal getTaskGoal() {
        return mTaskGoal;
    }

    /**
     * attachToRoot is passed on unchanged, so true adds the inflated row to root at once.
     */
    public static TaskGoalBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.valleno.tradex.R.layout.list_item_task_goal, root, attachToRoot);
    }
}
