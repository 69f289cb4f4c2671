/*
 * Holds the views of a daily task card, among them an expandable section, goal views, a status
 * chip and a comment list, together with the plain variables (expanded flag, texts, click
 * listener, task) that a concrete binding receives through its abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.valleno.tradex.components.InterceptTouchCardView;
import com.valleno.tradex.data.entity.view.DailyTaskView;

 public abstract class DailyTaskBindingBase extends ViewDataBinding {

    public DailyTaskBindingBase(Object bindingComponent, View root_, InterceptTouchCardView cardView, LinearLayout expandedLayout, TextView goalTitle, TextView goalTotal, View goalTotalDivisor, MaterialTextView statusChip, LinearLayout taskCommentAction, TextView taskCommentCount, RecyclerView taskCommentList) {
        // The 0 means no observable fields or LiveData slots are registered at this level.
        super(bindingComponent, root_, 0);
        this.cardView = cardView;
        this.expandedLayout = expandedLayout;
        this.goalTitle = goalTitle;
        this.goalTotal = goalTotal;
        this.goalTotalDivisor = goalTotalDivisor;
        this.statusChip = statusChip;
        this.taskCommentAction = taskCommentAction;
        // The taskCommentCount view is stored in sectionTitle, so code using this binding must
        // reach it by that name.
        this.sectionTitle = taskCommentCount;
        this.taskCommentList = taskCommentList;
    }
    public abstract void setExpanded(Boolean _expanded);
    public abstract void setTitle(String _title);
    public abstract void setSubtitle(String _subtitle);
    public abstract void setDueDate(String _dueDate);
    public abstract void setStatus(String _status);
    public abstract void setClickListener(View.OnClickListener _clickListener);
    public abstract void setDailyTask(DailyTaskView _dailyTask);

    public static final int defaultId = 0;

    /**
     * Boxed Boolean, so it may be null until setExpanded is called.
     */
    public Boolean expanded;

    public final InterceptTouchCardView cardView;

    public final LinearLayout expandedLayout;

    public final TextView goalTitle;

    public final TextView goalTotal;

    public final View goalTotalDivisor;

    public View.OnClickListener clickListener;

    public DailyTaskView dailyTask;

    public String title;

    public String subtitle;

    public String dueDate;

    public String status;

    public final MaterialTextView statusChip;

    public final LinearLayout taskCommentAction;

    public final TextView sectionTitle;

    public final RecyclerView taskCommentList;

    /**
     * Inflates the list_item_customer layout through DataBindingUtil and returns the binding
     * created for that layout as this type.
     */
    public static DailyTaskBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.valleno.tradex.R.layout.list_item_customer, root, attachToRoot);
    }
}
