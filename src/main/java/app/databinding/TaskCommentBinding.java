/*
 * Binds one task comment card: the TaskComment's description and user name go to two text views,
 * and the click listener is set on the card. Each setter marks its bit and requests a rebind, and
 * executeBindings applies only the parts whose own bit, or the initial-bind bit, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valleno.tradex.data.entity.TaskComment;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TaskCommentBinding extends TaskCommentBaseBinding  {

    /**
     * Views with ids but no expressions take slots 3 to 6 of the seven-slot array; slots 0 to 2
     * are the card and the two bound text views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.valleno.tradex.R.id.status_chip, 3);
        sViewsWithIds.put(com.valleno.tradex.R.id.main_layout, 4);
        sViewsWithIds.put(com.valleno.tradex.R.id.comment_photo_list, 5);
        sViewsWithIds.put(com.valleno.tradex.R.id.comment_time, 6);
    }

    // 0x1 clickListener, 0x2 taskComment, 0x4 initial bind
    public long mDirtyFlags = -1L;
    
     public TaskCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private TaskCommentBinding(androidx.databinding.DataBindingComponent $bindingComponent, View $root, Object[] $bindings) {
        super($bindingComponent, $root, (com.google.android.material.card.MaterialCardView) $bindings[0]
            , (android.widget.TextView) $bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) $bindings[5]
            , (android.widget.TextView) $bindings[6]
            , (android.widget.TextView) $bindings[2]
            , (com.google.android.material.textview.MaterialTextView) $bindings[3]
            );
        this.cardView.setTag(null);
        this.headerText.setTag(null);
        this.authorText.setTag(null);
        $root.setTag(com.valleno.tradex.R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits inside a TaskComment show only after setTaskComment is
        // called again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        TaskComment comment = mTaskComment;

        // Mask 0x6 is taskComment or initial bind; with a null comment both strings stay null and
        // both text views are cleared.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String description = null;
            java.lang.String userName = null;

            if (comment != null) {
                description = comment.getDescription();
                userName = comment.getUserName();
            }

            TextViewBindingAdapter.setText(this.authorText, userName);
            TextViewBindingAdapter.setText(this.headerText, description);
        }
        // Mask 0x5 is clickListener or initial bind; a null listener is passed straight to
        // setOnClickListener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.valleno.tradex.BR.clickListener);
        requestRebind();
    }

    @Override
    public final void setTaskComment(TaskComment comment) {
        // The comment is stored before its bit is set, and executeBindings reads the field only
        // after taking the bits, so a pass already scheduled still sees the new value.
        mTaskComment = comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.valleno.tradex.BR.taskComment);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Handles the clickListener and taskComment ids; a value of the wrong type throws
        // ClassCastException, and any other id returns false.
        boolean variableSet = true;
        if (com.valleno.tradex.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.valleno.tradex.BR.taskComment == variableId) {
            setTaskComment((TaskComment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
