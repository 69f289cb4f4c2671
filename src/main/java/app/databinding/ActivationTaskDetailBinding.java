/*
 * Binds the activation-task detail screen's views to a DashboardBinding without any bound
 * variables. The constructor maps the layout's views into a 22-slot array, hands thirteen of them
 * to the superclass, marks the binding dirty and requests a rebind. setVariable and onFieldChange
 * always return false, and executeBindings only clears the dirty flag, so the binding accepts no
 * variables and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class ActivationTaskDetailBinding extends DashboardBinding {
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 holds the root
     * ScrollView.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    
    /**
     * Bit 0x1 is the only flag used and means a full rebind is pending; the constructor replaces
     * the -1 starting value.
     */
    public long dirtyFlags = -1L;
    
    
    static {
        viewIndexes.put(com.valleno.tradex.R.id.main_layout, 1);
        viewIndexes.put(com.valleno.tradex.R.id.activation_task_title, 2);
        viewIndexes.put(com.valleno.tradex.R.id.button_container, 3);
        viewIndexes.put(com.valleno.tradex.R.id.activation_state_indicator, 4);
        viewIndexes.put(com.valleno.tradex.R.id.button_pause_activation_task, 5);
        viewIndexes.put(com.valleno.tradex.R.id.button_resume_activation_task, 6);
        viewIndexes.put(com.valleno.tradex.R.id.button_finish_activation_task, 7);
        viewIndexes.put(com.valleno.tradex.R.id.button_start_activation_task, 8);
        viewIndexes.put(com.valleno.tradex.R.id.activation_task_description, 9);
        viewIndexes.put(com.valleno.tradex.R.id.activation_task_estimated_time_label, 10);
        viewIndexes.put(com.valleno.tradex.R.id.activation_task_estimated_time, 11);
        viewIndexes.put(com.valleno.tradex.R.id.activation_task_work_time_label, 12);
        viewIndexes.put(com.valleno.tradex.R.id.activation_task_work_time, 13);
        viewIndexes.put(com.valleno.tradex.R.id.activation_task_work_progress, 14);
        viewIndexes.put(com.valleno.tradex.R.id.activation_task_goal_title, 15);
        viewIndexes.put(com.valleno.tradex.R.id.activation_task_goal_list, 16);
        viewIndexes.put(com.valleno.tradex.R.id.comment_title_container, 17);
        viewIndexes.put(com.valleno.tradex.R.id.activation_task_comment_title, 18);
        viewIndexes.put(com.valleno.tradex.R.id.button_add_comment, 19);
        viewIndexes.put(com.valleno.tradex.R.id.activation_task_comment_list, 20);
        viewIndexes.put(com.valleno.tradex.R.id.empty_comment, 21);
    }
    
    
    public ActivationTaskDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 22 is the array size, one more than the highest slot index (21) listed in viewIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, viewIndexes));
    }
    
    private ActivationTaskDetailBinding(DataBindingComponent bindingComponent, 
                                        View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[4]
            , (RecyclerView) bindings[20]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[2]
            , (LinearProgressIndicator) bindings[14]
            , (TextView) bindings[13]
            , (MaterialButton) bindings[19]
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[8]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // Tags the root with this binding so the data binding library can find the binding again
        // from the view.
        root.setTag(com.valleno.tradex.R.id.dataBinding, this);
        // Starting dirty keeps hasPendingBindings true until the first executeBindings pass clears
        // the flag.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is rejected and the caller learns
        // nothing was set.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only clears the pending flag under the same lock the other
        // methods use.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
