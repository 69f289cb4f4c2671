/*
 * Binds one daily-task list item from seven values: status, date, subtitle, title, task, click
 * listener and reward, each held in a superclass field. Every setter stores its value, raises one
 * bit in dirtyFlags, notifies observers and asks for a rebind. executeBindings snapshots and
 * clears the bits under the lock. It then pushes only the values whose bits are set onto the
 * card's text views, visibility toggles and click listener. Bit 0x80 stands for a full rebind; the
 * constructor and invalidateAll set it, and every mask tested in executeBindings includes it.
 * setVariable routes generic variable ids to the same setters.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.valleno.tradex.components.InterceptTouchCardView;
import com.valleno.tradex.data.entity.SalesTerritory;
import com.valleno.tradex.data.entity.view.CustomerViewV2;
import com.valleno.tradex.data.entity.view.DailyTaskView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapter.ViewUtilsKt;

public final class DailyTaskItemBinding2 extends DailyTaskItemBinding {
    /**
     * These seven views come from slots 10, 2, 3, 4, 5, 7 and 8 of the bindings array and are held
     * in this class rather than passed to the superclass.
     */
    public final TextView subtitleView;
    public final LinearLayout timeLabelContainer;
    public final MaterialTextView timeLabel;
    public final LinearLayout progressContainer;
    public final MaterialTextView statusText2;
    public final TextView dateText2;
    public final TextView nameText;
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    
    /**
     * Bits 0x1 to 0x40 mark, in order, status, date, subtitle, title, task, click listener and
     * reward; 0x80 marks a full rebind; 0x100 and 0x200 are raised only on the local copy inside
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    
    
    static {
        // Only these five views are looked up by id; mapBindings fills the other twelve of the 17
        // slots itself.
        viewIndexes.put(com.valleno.tradex.R.id.status_chip, 12);
        viewIndexes.put(com.valleno.tradex.R.id.time_detail_container, 13);
        viewIndexes.put(com.valleno.tradex.R.id.progressBar, 14);
        viewIndexes.put(com.valleno.tradex.R.id.divider, 15);
        viewIndexes.put(com.valleno.tradex.R.id.task_recycler_view, 16);
    }
    
    
    public DailyTaskItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIndexes));
    }
    
    private DailyTaskItemBinding2(DataBindingComponent bindingComponent, 
                                  View root, Object[] bindings) {
        super(bindingComponent, root, (InterceptTouchCardView) bindings[0]
            , (View) bindings[15]
            , (LinearProgressIndicator) bindings[14]
            , (TextView) bindings[1]
            , (MaterialTextView) bindings[12]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[16]
            );
        // The bound views' tags are cleared after mapBindings has read them, and only then is the
        // root tagged with this binding.
        this.card.setTag(null);
        this.subtitleView = (TextView) bindings[10];
        this.subtitleView.setTag(null);
        this.timeLabelContainer = (LinearLayout) bindings[2];
        this.timeLabelContainer.setTag(null);
        this.timeLabel = (MaterialTextView) bindings[3];
        this.timeLabel.setTag(null);
        this.progressContainer = (LinearLayout) bindings[4];
        this.progressContainer.setTag(null);
        this.statusText2 = (MaterialTextView) bindings[5];
        this.statusText2.setTag(null);
        this.dateText2 = (TextView) bindings[7];
        this.dateText2.setTag(null);
        this.nameText = (TextView) bindings[8];
        this.nameText.setTag(null);
        this.headerView.setTag(null);
        this.rewardLayout.setTag(null);
        this.actionView.setTag(null);
        this.footerLayout.setTag(null);
        root.setTag(com.valleno.tradex.R.id.dataBinding, this);
        synchronized(this) {
                // A new binding starts with the full-rebind bit, so the first executeBindings pass
                // sets every view.
                dirtyFlags = 0x80L;
        }
        requestRebind();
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
    
    /**
     * Each setter follows the same order: store the value, raise its bit under the lock, notify
     * property observers, then request a rebind; no view changes until executeBindings runs.
     */
    @Override
    public final void setStatus(String Status) {
        this.mStatus = Status;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }
    @Override
    public final void setDate(String Date) {
        this.mDate = Date;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }
    @Override
    public final void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }
    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public final void setTask(DailyTaskView Task) {
        this.mTask = Task;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    @Override
    public final void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public final void setReward(String Reward) {
        this.mReward = Reward;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    
    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter called during the pass
        // raises a fresh bit for the next pass, and that bit is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String mStatus = this.mStatus;
        String mDate = this.mDate;
        String mSubtitle = this.mSubtitle;
        String mTitle = this.mTitle;
        DailyTaskView mTask = this.mTask;
        android.view.View.OnClickListener mClickListener = this.mClickListener;
        String mReward = this.mReward;
        // Each emptiness check runs only when its variable's bit or 0x80 is set; otherwise the
        // false default is harmless because the matching view update below is skipped under the
        // same mask.
        boolean statusIsEmpty = (dirtyFlags & 0x81L) != 0 ? TextUtils.isEmpty(mStatus) : false;
        boolean dateIsEmpty = (dirtyFlags & 0x82L) != 0 ? TextUtils.isEmpty(mDate) : false;
        boolean subtitleIsEmpty = (dirtyFlags & 0x84L) != 0 ? TextUtils.isEmpty(mSubtitle) : false;
        // 0x98 covers title, task and full rebind, since the progress decision depends on both the
        // title and the task.
        long dirtyFlagsTitle = dirtyFlags & 0x98L;
        boolean titleIsEmpty = false;
        if (dirtyFlagsTitle != 0) {
            titleIsEmpty = TextUtils.isEmpty(mTitle);
            // 0x100 asks for the assigned minutes check below
            if (dirtyFlagsTitle != 0) {
                // A non-empty title raises 0x100 on the local copy, which gates the minutes check
                // below; an empty title raises 0x200 instead.
                if(titleIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        long dirtyFlagsTask = dirtyFlags & 0x90L;
        String salesTerritoryPathName = null;
        String customerSalesTerritoryFullName = null;
        if (dirtyFlagsTask != 0) {
            SalesTerritory taskSalesTerritory = null;
            CustomerViewV2 taskCustomer = null;
            // A null task, or a task with no sales territory or no customer, leaves the matching
            // string null, so the header or action view is cleared.
            if (mTask != null) {
                taskSalesTerritory = mTask.getSalesTerritory();
                taskCustomer = mTask.getCustomer();
            }
            if (taskSalesTerritory != null) {
                salesTerritoryPathName = taskSalesTerritory.getPathName();
            }
            if (taskCustomer != null) {
                customerSalesTerritoryFullName = taskCustomer.getSalesTerritoryFullName();
            }
        }
        long dirtyFlagsClickListener = dirtyFlags & 0xa0L;
        long dirtyFlagsReward = dirtyFlags & 0xc0L;
        boolean rewardIsEmpty = dirtyFlagsReward != 0 ? TextUtils.isEmpty(mReward) : false;
        // The && skips reading the task when 0x100 is unset; safeUnbox turns a null task or null
        // minute count into 0, so such a task counts as having no assigned minutes.
        boolean noAssignedMinutes = (dirtyFlags & 0x100L) != 0
                && ViewDataBinding.safeUnbox(mTask != null ? mTask.getAssignedMinutes() : null) == 0;
        long dirtyFlagsProgress = dirtyFlags & 0x98L;
        // Example: title "Visit" with 30 assigned minutes raises 0x100, noAssignedMinutes is false
        // and the progress row shows; with 0 or null minutes it hides; an empty title hides it
        // without reading the task.
        boolean hideProgress = dirtyFlagsProgress != 0 ? (titleIsEmpty || noAssignedMinutes) : false;
        if (dirtyFlagsClickListener != 0) {
            // Runs when the listener changes or on a full rebind, so a null listener is also
            // applied and clears any earlier one.
            this.card.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The footer is hidden when the subtitle is null or empty, while the subtitle text is
            // still written.
            TextViewBindingAdapter.setText(this.subtitleView, mSubtitle);
            ViewUtilsKt.setHidden(this.footerLayout, subtitleIsEmpty);
        }
        if (dirtyFlagsReward != 0) {
            // The reward text goes to timeLabel, and its container is hidden when the reward is
            // empty.
            ViewUtilsKt.setHidden(this.timeLabelContainer, rewardIsEmpty);
            TextViewBindingAdapter.setText(this.timeLabel, mReward);
        }
        if (dirtyFlagsProgress != 0) {
            ViewUtilsKt.setHidden(this.progressContainer, hideProgress);
        }
        // The title is written to statusText2 here and, through mask 0x98 above, also decides
        // whether the progress container is shown.
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.statusText2, mTitle);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // An empty date hides rewardLayout, while dateText2 still receives the empty or null
            // text.
            TextViewBindingAdapter.setText(this.dateText2, mDate);
            ViewUtilsKt.setHidden(this.rewardLayout, dateIsEmpty);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The status shows in nameText, which is hidden when the status is empty.
            ViewUtilsKt.setHidden(this.nameText, statusIsEmpty);
            TextViewBindingAdapter.setText(this.nameText, mStatus);
        }
        if (dirtyFlagsTask != 0) {
            // The header shows the task's sales territory path name and the action view the
            // customer's territory full name; both are null unless the task supplies them.
            TextViewBindingAdapter.setText(this.headerView, salesTerritoryPathName);
            TextViewBindingAdapter.setText(this.actionView, customerSalesTerritoryFullName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is needed, since every mask in executeBindings includes
            // 0x80.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an id this layout does not declare, so callers can tell the value was
        // not applied; a value of the wrong type fails with a ClassCastException at the cast.
        boolean variableSet = true;
        if (com.valleno.tradex.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.valleno.tradex.BR.date == variableId) {
            setDate((String) variable);
        }
        else if (com.valleno.tradex.BR.reward == variableId) {
            setReward((String) variable);
        }
        else if (com.valleno.tradex.BR.status == variableId) {
            setStatus((String) variable);
        }
        else if (com.valleno.tradex.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (com.valleno.tradex.BR.task == variableId) {
            setTask((DailyTaskView) variable);
        }
        else if (com.valleno.tradex.BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
