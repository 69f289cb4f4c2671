package adapter;

import android.view.View;
import android.widget.EditText;

import com.valleno.tradex.data.entity.TaskGoal;

public final class TaskGoalFocusListener implements View.OnFocusChangeListener {
    public final TaskGoal taskGoal;
    public final TaskGoalAdapter owner;

    public TaskGoalFocusListener(TaskGoal taskGoal, TaskGoalAdapter owner) {
        this.taskGoal = taskGoal;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        TaskGoal taskGoal = this.taskGoal;
        pd.j_2.f("$taskGoal", taskGoal);
        TaskGoalAdapter this_ = this.owner;
        pd.j_2.f("this$0", this_);
        if (v instanceof EditText) {
            EditText editText = (EditText) v;
            // Commits only when focus leaves and the text differs from the stored final quantity,
            // so focus changes without edits change nothing.
            if (!pd.j_2.a(editText.getText().toString(), taskGoal.getTextFinalQuantity()) && !hasFocus) {
                taskGoal.setValue(wd.i_2.r0(editText.getText().toString()));
                this_.onGoalChanged.invoke(taskGoal);

                // Rewrites the field from the goal, so the shown text matches what was parsed.
                editText.setText(taskGoal.getTextFinalQuantity());
            }
        }

    }
}
