/*
 * Commits an edited goal quantity when its text field loses focus. If the EditText text differs
 * from the goal's formatted final quantity, the text is parsed as a double into the goal and
 * TaskGoalAdapter's onGoalChanged is called. The field is then rewritten with the goal's formatted
 * quantity.
 */
package adapter;

import android.view.View;
import android.widget.EditText;

import com.valleno.tradex.data.entity.TaskGoal;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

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
        Intrinsics.checkNotNullParameter(taskGoal, "$taskGoal");
        TaskGoalAdapter taskGoalAdapter = this.owner;
        Intrinsics.checkNotNullParameter(taskGoalAdapter, "this$0");
        if (v instanceof EditText) {
            EditText editText = (EditText) v;
            if (!Intrinsics.areEqual(editText.getText().toString(), taskGoal.getTextFinalQuantity()) && !hasFocus) {
                taskGoal.setValue(StringsKt.toDoubleOrNull(editText.getText().toString()));
                taskGoalAdapter.onGoalChanged.invoke(taskGoal);

                // Replaces the raw input with the goal's own text form. The next focus loss then
                // compares equal and sends nothing unless the user edits again.
                editText.setText(taskGoal.getTextFinalQuantity());
            }
        }

    }
}
