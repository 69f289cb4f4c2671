/*
 * Binds a daily task goal to its list row by writing the goal's description into descriptionText.
 * setGoal and invalidateAll mark bits in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under a lock and updates only the views they cover. Bit 1 means the
 * goal changed and bit 2 means a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valleno.tradex.R;
import com.valleno.tradex.data.entity.view.DailyTaskGoalView;

public final class DailyTaskGoalItemBinding
extends DailyTaskGoalBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Index 2 of the three mapped slots is the status view, found by id; indices 0 and 1 are
        // the root and descriptionText, filled by position.
        sViewsWithIds.put(R.id.done_status, 2);
    }

    public DailyTaskGoalItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private DailyTaskGoalItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.descriptionText.setTag(null);
        // Registering the binding on its root view lets later lookups on that view return this
        // instance.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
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
        DailyTaskGoalView dailyTaskGoalView = this.mGoal;
        long l2 = l & 3;
        String description = null;
        // A null goal leaves description null, so the text view is cleared instead of keeping
        // earlier text.
        if (l2 != 0 && dailyTaskGoalView != null) {
            description = dailyTaskGoalView.getDescription();
        }
        // Mask 3 covers both the goal bit and the full-refresh bit; statusText is never written by
        // this class.
        if (l2 != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long l = this.dirtyFlags;
            boolean pending = l != 0;
            return pending;
        }
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int m) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public final void setGoal(DailyTaskGoalView dailyTaskGoalView) {
        this.mGoal = dailyTaskGoalView;
        synchronized (this) {
            this.dirtyFlags = 1 | this.dirtyFlags;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.valleno.tradex.BR.goal == variableId) {
            setGoal((DailyTaskGoalView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
