/*
 * Abstract base for a task comment list item binding. It keeps the card, header, attachment list,
 * date, author and comment views. It stores the comment and click listener in fields that
 * subclasses fill through the abstract setters, and offers a static inflate helper for the list
 * item layout. The getters return whatever was last stored, or null before any setter has run.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valleno.tradex.data.entity.TaskComment;

public abstract class TaskCommentBaseBinding extends ViewDataBinding{
    // Field definitions.
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView attachmentList;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView commentText;
    // variables
    public TaskComment mTaskComment;
    public View.OnClickListener mClickListener;

    public TaskCommentBaseBinding(Object _bindingComponent, View _root, com.google.android.material.card.MaterialCardView cardView, TextView headerText, androidx.recyclerview.widget.RecyclerView attachmentList, TextView dateText, TextView authorText, com.google.android.material.textview.MaterialTextView commentText) {
        // Zero observable fields are registered, so changes inside a TaskComment are not observed;
        // setTaskComment has to be called again to refresh the item.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.headerText = headerText;
        this.attachmentList = attachmentList;
        this.dateText = dateText;
        this.authorText = authorText;
        this.commentText = commentText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setTaskComment(@Nullable TaskComment taskComment);

    public static final int NO_ID;
    static {
        NO_ID = 0;
    }

    /**
     * Reads mTaskComment directly, so the result depends on the subclass setter storing into this
     * field.
     */
    public TaskComment getTaskComment() {
        return mTaskComment;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public static TaskCommentBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it. DataBindingUtil picks the binding generated for list_item_task_comment and
        // returns it as this type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.valleno.tradex.R.layout.list_item_task_comment, root, attachToRoot);
    }
}
