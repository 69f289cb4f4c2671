/*
 * Binding for a goals card built on the section-header views, with no variables. Every expression
 * is a fixed null or zero, so each full pass writes the same values. With a null title and a zero
 * count, the section container, title and divider are hidden, the description stays visible, the
 * texts are cleared, and the card's click listener is removed.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valleno.tradex.R;
import com.valleno.tradex.components.InterceptTouchCardView;

import adapter.ViewUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class GoalsSectionBinding extends SectionHeaderBinding  {

    /**
     * Only the goals title and recycler view have ids here. Slots 0 to 6 are the bound views,
     * which the constructor wires.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.goals_title, 7);
        sViewIds.put(R.id.goals_recycler_view, 8);
    }
    // views
    @NonNull
    public final InterceptTouchCardView mboundView0;
    @NonNull
    public final TextView goalsTitle;

    // dirty bits: 0x4 initial bind
    public long dirtyFlags = -1L;

    public GoalsSectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewIds));
    }
    private GoalsSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameter order: slot 3 container, 5 title, 6 divider, 2 description, 1 action
        // text. Slot 4 becomes goalsTitle and slot 0 the card.
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.sectionContainer.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (InterceptTouchCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.goalsTitle = (android.widget.TextView) bindings[4];
        this.goalsTitle.setTag(null);
        this.descriptionText.setTag(null);
        this.actionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only bit 0x4 is ever set. The 0x6 and 0x5 masks both contain it, so each pass after
            // construction or invalidateAll rewrites every view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean titleTextGone = false;
        boolean sectionContainerGone = false;
        boolean dividerGone = false;
        boolean descriptionTextGone = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // TextUtils.isEmpty(null) is true, so titleTextGone and sectionContainerGone always
            // come out true.
            titleTextGone = TextUtils.isEmpty(null);
            sectionContainerGone = TextUtils.isEmpty(null);
            // safeUnbox of 0 gives 0. Since 0 == 1 is false, the description stays visible; since
            // 0 == 0 is true, the divider is hidden.
            descriptionTextGone = ViewDataBinding.safeUnbox(Integer.valueOf(0)) == 1;
            dividerGone = ViewDataBinding.safeUnbox(Integer.valueOf(0)) == 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtilsKt.setHidden(this.sectionContainer, sectionContainerGone);
            TextViewBindingAdapter.setText(this.titleText, (java.lang.String) null);
            ViewUtilsKt.setHidden(this.titleText, titleTextGone);
            ViewUtilsKt.setHidden(this.divider, dividerGone);
            TextViewBindingAdapter.setText(this.goalsTitle, (java.lang.String) null);
            ViewUtilsKt.setHidden(this.descriptionText, descriptionTextGone);
            TextViewBindingAdapter.setText(this.actionText, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Clears any click listener on the card whenever the initial-bind bit is set.
            this.mboundView0.setOnClickListener((android.view.View.OnClickListener) null);
        }
    }
    @Override
    public  boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
