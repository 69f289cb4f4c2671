/*
 * Abstract base that holds the shared section-header views: container, title, divider, description
 * and action text. All are non-null and assigned once in the constructor for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class SectionHeaderBinding extends ViewDataBinding{

    // Field definitions.
    @NonNull
    public final LinearLayout sectionContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialTextView descriptionText;
    @NonNull
    public final TextView actionText;

    public SectionHeaderBinding(Object _bindingComponent, View _root, LinearLayout sectionContainer, TextView titleText, View divider, MaterialTextView descriptionText, TextView actionText) {
        // Zero observable local fields are registered. Subclasses such as GoalsSectionBinding
        // drive every update through their own dirty flags.
        super(_bindingComponent, _root, 0);
        this.sectionContainer = sectionContainer;
        this.titleText = titleText;
        this.divider = divider;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
    }
}
