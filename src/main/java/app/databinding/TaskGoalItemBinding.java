/*
 * Binds a TaskGoal to a list row with a two-way checkbox: the goal's description fills goalText
 * and its done flag sets goalCheckBox, while checkedListener writes the box's state back through
 * setDone. setTaskGoal marks bit 2 and invalidateAll bit 4. executeBindings clears the flags under
 * a lock, refreshes text and check state when either bit is set, and installs the checkbox
 * listener only on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.valleno.tradex.R;
import com.valleno.tradex.data.entity.TaskGoal;

public final class TaskGoalItemBinding
extends TaskGoalBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final InverseBindingListener checkedListener;
    public long dirtyFlags = -1;

    static {
        // Only the final quantity layout is located by id, at index 3; the root, checkbox and goal
        // text take slots 0, 1 and 2 by position.
        sViewsWithIds.put(R.id.finalQuantityEditText, 3);
    }

    public TaskGoalItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private TaskGoalItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextInputLayout) bindings[3], (TextView) bindings[2], (MaterialCheckBox) bindings[1]);
        this.checkedListener = new InverseBindingListener(){

            @Override
            public final void onChange() {
                // The box's state is read at change time and applied to whichever goal is bound
                // then; with no goal it is dropped.
                boolean checked = TaskGoalItemBinding.this.goalCheckBox.isChecked();
                TaskGoal taskGoal = TaskGoalItemBinding.this.mTaskGoal;
                boolean hasGoal = taskGoal != null;
                if (hasGoal) {
                    taskGoal.setDone(checked);
                }
            }
        };
        ((LinearLayout) bindings[0]).setTag(null);
        this.goalText.setTag(null);
        this.goalCheckBox.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 selects both the value refresh under mask 6 and the listener setup under mask
            // 4 on the first pass.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TaskGoal taskGoal = this.mTaskGoal;
        long l2 = l & 6;
        boolean done;
        String description;
        // A null goal gives an unchecked box and null text, so the row does not keep a previous
        // goal's state.
        if (l2 != 0 && taskGoal != null) {
            done = taskGoal.getDone();
            description = taskGoal.getDescription();
        } else {
            done = false;
            description = null;
        }
        if (l2 != 0) {
            TextViewBindingAdapter.setText(this.goalText, description);
            // The check state is written only when it differs, leaving a box that already matches
            // untouched.
            if (this.goalCheckBox.isChecked() != done) {
                this.goalCheckBox.setChecked(done);
            }
        }
        long l3 = l & 4;
        // The listener is installed after the values above, so on the first pass the initial
        // setChecked does not reach checkedListener and write back into the goal.
        if (l3 != 0) {
            if (this.checkedListener == null) {
                this.goalCheckBox.setOnCheckedChangeListener(null);
            } else {
                // setListeners attaches one checked-change listener that calls checkedListener on
                // each toggle; the null argument adds no other callback.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.goalCheckBox, null, this.checkedListener);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long l = this.dirtyFlags;
            int pending = l != 0 ? 1 : 0;
            return pending != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int m) {
        return false;
    }

    @Override
    public final void setTaskGoal(TaskGoal taskGoal) {
        this.mTaskGoal = taskGoal;
        synchronized (this) {
            // Only bit 2 is added, so values are refreshed but the listener is not reinstalled.
            this.dirtyFlags = 2 | this.dirtyFlags;
        }
        this.notifyPropertyChanged(29);
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.valleno.tradex.BR.taskGoal == variableId) {
            setTaskGoal((TaskGoal) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
