/*
 * Binds a daily task card: the task's customer data, its task list and loose values for status,
 * due date, subtitle, expanded state, click listener and title become texts and show-or-hide
 * states on the card's views. Each setter stores its value in an inherited field, ORs one bit into
 * dirtyFlags and requests a rebind. executeBindings snapshots and clears the bits under a lock,
 * derives helper bits, then writes only the view groups whose input bits are set. Bits 0x1 through
 * 0x40 belong to status, dueDate, subtitle, expanded, dailyTask, clickListener and title, and 0x80
 * forces a full refresh.
 */
package app.databinding;

import android.text.TextUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.valleno.tradex.R;
import com.valleno.tradex.components.InterceptTouchCardView;
import com.valleno.tradex.data.entity.view.CustomerViewV2;
import com.valleno.tradex.data.entity.view.DailyTaskView;
import com.valleno.tradex.data.entity.view.TaskView;

import java.util.List;

import adapter.ViewUtilsKt;

public final class DailyTaskItemBinding3
extends DailyTaskBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final MaterialTextView mboundView10;
    public final TextView mboundView12;
    public final TextView mboundView13;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final LinearLayout mboundView7;
    public final MaterialTextView mboundView8;
    public final LinearLayout mboundView9;

    static {
        // Only indices 16 and 17 are located by view id; the other sixteen of the 18 slots are
        // cast by position in the constructor below, so those indices must match the layout.
        sViewsWithIds.put(R.id.time_detail_container, 16);
        sViewsWithIds.put(R.id.task_recycler_view, 17);
    }

    public DailyTaskItemBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, null, sViewsWithIds));
    }

    private DailyTaskItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (InterceptTouchCardView) bindings[0], (LinearLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[1], (View) bindings[14], (MaterialTextView) bindings[2], (LinearLayout) bindings[11], (TextView) bindings[15], (RecyclerView) bindings[17]);
        // The container at index 16 is cast only for its type and is not stored in a field.
        LinearLayout timeDetailContainer = (LinearLayout) bindings[16];
        this.cardView.setTag(null);
        this.expandedLayout.setTag(null);
        this.goalTitle.setTag(null);
        this.goalTotal.setTag(null);
        this.goalTotalDivisor.setTag(null);
        this.mboundView10 = (MaterialTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (MaterialTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.statusChip.setTag(null);
        this.taskCommentAction.setTag(null);
        this.sectionTitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x80 is the full-refresh bit; every input mask tested in executeBindings includes
            // it, so the first pass writes all views.
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the lock, so a setter running meanwhile ORs its bit into
        // the cleared value and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String status = this.status;
        String dueDate = this.dueDate;
        String subtitle = this.subtitle;
        Boolean expanded = this.expanded;
        DailyTaskView dailyTask = this.dailyTask;
        View.OnClickListener clickListener = this.clickListener;
        String title = this.title;
        // A value counts as empty when null or zero length, per TextUtils.isEmpty; for example a
        // null status hides mboundView13 below.
        boolean statusEmpty = (dirtyFlags & 0x81L) != 0L ? TextUtils.isEmpty(status) : false;
        boolean dueDateEmpty = (dirtyFlags & 0x82L) != 0L ? TextUtils.isEmpty(dueDate) : false;
        // Mask 0x94 joins subtitle, dailyTask and full refresh, because the time row depends on
        // both the subtitle and the task's assigned minutes.
        long subtitleFlags = dirtyFlags & 0x94L;
        boolean subtitleEmpty;
        if (subtitleFlags != 0L) {
            subtitleEmpty = TextUtils.isEmpty(subtitle);
            if (subtitleFlags != 0L) {
                // Derived bit 0x2000 marks an empty subtitle and 0x1000 a non-empty one; only
                // 0x1000 lets the assigned minutes be read below.
                if (subtitleEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            subtitleEmpty = false;
        }
        boolean expandedValue;
        if ((dirtyFlags & 0x88L) != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset expanded value leaves
            // statusChip visible.
            expandedValue = ViewDataBinding.safeUnbox(expanded);
        } else {
            expandedValue = false;
        }
        long customerFlags = dirtyFlags & 0x90L;
        List<TaskView> tasks;
        boolean territoryEmpty;
        String salesTerritoryFullName;
        String name;
        boolean tasksNull;
        String code;
        boolean addressEmpty;
        boolean codeEmpty;
        String customerAddress;
        if (customerFlags != 0L) {
            CustomerViewV2 customer;
            // With no daily task, tasks and customer are null, so every customer text below
            // becomes null and counts as empty.
            if (dailyTask != null) {
                tasks = dailyTask.getTasks();
                customer = dailyTask.getCustomer();
            } else {
                tasks = null;
                customer = null;
            }
            tasksNull = tasks == null;
            if (customerFlags != 0L) {
                // Derived bit 0x200 records a null task list and 0x100 a non-null one, so the size
                // check below runs only on a real list.
                if (tasksNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if (customer != null) {
                name = customer.getName();
                customerAddress = customer.getCustomerAddress();
                code = customer.getCode();
                salesTerritoryFullName = customer.getSalesTerritoryFullName();
            } else {
                salesTerritoryFullName = null;
                name = null;
                customerAddress = null;
                code = null;
            }
            addressEmpty = TextUtils.isEmpty(customerAddress);
            codeEmpty = TextUtils.isEmpty(code);
            territoryEmpty = TextUtils.isEmpty(salesTerritoryFullName);
            // Derived bit 0x800 marks an empty sales territory and 0x400 a non-empty one, which
            // gates the address comparison below.
            if ((dirtyFlags & 0x90L) != 0L) {
                if (territoryEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            salesTerritoryFullName = null;
            name = null;
            tasks = null;
            customerAddress = null;
            code = null;
            tasksNull = false;
            territoryEmpty = false;
            addressEmpty = false;
            codeEmpty = false;
        }
        long clickFlags = dirtyFlags & 0xa0L;
        long titleFlags = dirtyFlags & 0xc0L;
        boolean titleEmpty;
        if (titleFlags != 0L) {
            titleEmpty = TextUtils.isEmpty(title);
        } else {
            titleEmpty = false;
        }
        boolean noAssignedMinutes;
        // A null daily task or null assigned minutes unboxes to 0 and counts as none; for example,
        // subtitle "Visit" with 30 minutes leaves the time row shown, while 0 or null hides it.
        if ((dirtyFlags & 0x1000L) != 0L && ViewDataBinding.safeUnbox(dailyTask != null ? dailyTask.getAssignedMinutes() : null) == 0) {
            noAssignedMinutes = true;
        } else {
            noAssignedMinutes = false;
        }
        // The territory is hidden when it equals the address, for example address "Main St" with
        // territory "Main St"; a null address makes this part false.
        boolean territoryHidden = (dirtyFlags & 0x400L) != 0L && customerAddress != null ? customerAddress.equals(salesTerritoryFullName)
                : false;
        // Here only a non-null but empty list counts as empty; the null case is folded in just
        // below.
        boolean tasksEmpty = (dirtyFlags & 0x100L) != 0L && (tasks != null ? tasks.size() : 0) == 0;
        long bindFlags = dirtyFlags & 0x90L;
        // An empty territory or a null task list forces hiding; when the customer bits are clear
        // both results are reset, and no view that uses them is written in that pass.
        if (bindFlags != 0L) {
            if (tasksNull) {
                tasksEmpty = true;
            }
            if (territoryEmpty) {
                territoryHidden = true;
            }
        } else {
            territoryHidden = false;
            tasksEmpty = false;
        }
        long timeFlags = dirtyFlags & 0x94L;
        // the time container is hidden without a subtitle or without assigned minutes
        boolean timeHidden = timeFlags != 0L ? subtitleEmpty ? true : noAssignedMinutes : false;
        if (clickFlags != 0L) {
            // Passing a null listener clears any click handler from the card.
            this.cardView.setOnClickListener(clickListener);
        }
        // Customer data is written as one group whenever the daily task or full-refresh bit is
        // set: code into goalTitle, name into goalTotal, address into mboundView5, territory into
        // both mboundView6 and sectionTitle.
        if (bindFlags != 0L) {
            // expandedLayout is hidden when the customer address is empty.
            ViewUtilsKt.setHidden(this.expandedLayout, addressEmpty);
            TextViewBindingAdapter.setText(this.goalTitle, code);
            ViewUtilsKt.setHidden(this.goalTitle, codeEmpty);
            TextViewBindingAdapter.setText(this.goalTotal, name);
            // goalTotalDivisor and sectionTitle hide together when the task list is null or empty.
            ViewUtilsKt.setHidden(this.goalTotalDivisor, tasksEmpty);
            TextViewBindingAdapter.setText(this.mboundView5, customerAddress);
            ViewUtilsKt.setHidden(this.mboundView6, territoryHidden);
            TextViewBindingAdapter.setText(this.mboundView6, salesTerritoryFullName);
            ViewUtilsKt.setHidden(this.sectionTitle, tasksEmpty);
            TextViewBindingAdapter.setText(this.sectionTitle, salesTerritoryFullName);
        }
        // The subtitle text uses mask 0x84 without the dailyTask bit, since this text depends only
        // on the subtitle.
        if ((0x84L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, subtitle);
        }
        if ((dirtyFlags & 0x82L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, dueDate);
            // The comment action is hidden when the due date is null or empty.
            ViewUtilsKt.setHidden(this.taskCommentAction, dueDateEmpty);
        }
        if ((0x81L & dirtyFlags) != 0L) {
            ViewUtilsKt.setHidden(this.mboundView13, statusEmpty);
            TextViewBindingAdapter.setText(this.mboundView13, status);
        }
        if (titleFlags != 0L) {
            // The title row mboundView7 hides when the title is empty, while the title text itself
            // goes into mboundView8.
            ViewUtilsKt.setHidden(this.mboundView7, titleEmpty);
            TextViewBindingAdapter.setText(this.mboundView8, title);
        }
        if (timeFlags != 0L) {
            ViewUtilsKt.setHidden(this.mboundView9, timeHidden);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            // statusChip is hidden while expanded is true.
            ViewUtilsKt.setHidden(this.statusChip, expandedValue);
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
        return false;
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            // Bits are ORed in and stay set until executeBindings clears them, so earlier changes
            // are not lost when several setters run before a pass.
            this.dirtyFlags = 4 | this.dirtyFlags;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags = 32 | this.dirtyFlags;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void setDailyTask(DailyTaskView dailyTaskView) {
        this.dailyTask = dailyTaskView;
        synchronized (this) {
            this.dirtyFlags = 16 | this.dirtyFlags;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final void setExpanded(Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            this.dirtyFlags = 8 | this.dirtyFlags;
        }
        this.notifyPropertyChanged(15);
        this.requestRebind();
    }

    @Override
    public final void setStatus(String status) {
        this.status = status;
        synchronized (this) {
            this.dirtyFlags = 1 | this.dirtyFlags;
        }
        this.notifyPropertyChanged(34);
        this.requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags = 64 | this.dirtyFlags;
        }
        this.notifyPropertyChanged(25);
        this.requestRebind();
    }

    @Override
    public final void setDueDate(String dueDate) {
        this.dueDate = dueDate;
        synchronized (this) {
            this.dirtyFlags = 2 | this.dirtyFlags;
        }
        this.notifyPropertyChanged(35);
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the flags with 0x80 drops the individual bits, which is enough because
            // 0x80 alone selects every view group and every derived bit.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.valleno.tradex.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.valleno.tradex.BR.dailyTask == variableId) {
            setDailyTask((DailyTaskView) variable);
        }
        else if (com.valleno.tradex.BR.dueDate == variableId) {
            setDueDate((String) variable);
        }
        else if (com.valleno.tradex.BR.expanded == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (com.valleno.tradex.BR.status == variableId) {
            setStatus((String) variable);
        }
        else if (com.valleno.tradex.BR.subtitle == variableId) {
            setSubtitle((String) variable);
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
