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
 public abstract class TaskGoalBindingBase extends ViewDataBinding {

    public TaskGoalBindingBase(Object bindingComponent, View root_, TextInputLayout goalLayout, TextView goalText, MaterialCheckBox goalCheckBox) {
        // Passes 0, the same count used by the bindings that observe nothing.
        super(0, root_, bindingComponent);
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
}
