/*
 * Declares the view references and two variables, a click listener and a PromotionView, for a
 * promotion list item, and leaves both setters abstract for a subclass that does the binding. The
 * constructor only copies each widget into the field at the same argument position and registers
 * no observed fields, so nothing here reacts to data changes by itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.valleno.tradex.data.entity.view.PromotionView;

public abstract class PromotionItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final Chip availableChip;
    public final ConstraintLayout rootLayout;
    public final Chip inactiveChip;
    public final ImageView productImage;
    public final LinearLayout detailsLayout;
    public final ImageView statusIcon;
    public final TextView titleText2;
    public final TextView subtitleText;
    public final ImageView favoriteIcon;
    public final MaterialCardView cardView;
    public final ImageView arrowIcon;
    public final TextView priceText;
    public final TextView dateText;
    public final LinearLayout badgeLayout;
    public final ImageView menuIcon;
    public final LinearLayout actionLayout;
    public final TextView actionText;
    public final MaterialTextView descriptionText;
    public final TextView counterText;

    /**
     * Both start null and are never written here, since storing them is left to the abstract
     * setters below. There are no getters, so these public fields are the only way to read the
     * values back.
     */
    public View.OnClickListener mClickListener;
    public PromotionView mPromotionView;

    /**
     * The nineteen widgets arrive in one fixed order. A caller that swaps two views of the same
     * type, such as the two chips or two text views, gets no error but fills the wrong fields.
     */
    public PromotionItemBinding(Object component, View view, Chip availableChip, ConstraintLayout rootLayout, Chip inactiveChip, ImageView productImage,
                                LinearLayout detailsLayout, ImageView statusIcon, TextView titleText2, TextView subtitleText, ImageView favoriteIcon,
                                MaterialCardView cardView, ImageView arrowIcon, TextView priceText, TextView dateText, LinearLayout badgeLayout,
                                ImageView menuIcon, LinearLayout actionLayout, TextView actionText, MaterialTextView descriptionText, TextView counterText) {
        // Zero local field slots are reserved, so this binding registers no LiveData or observable
        // fields of its own.
        super(component, view, 0);
        this.availableChip = availableChip;
        this.rootLayout = rootLayout;
        this.inactiveChip = inactiveChip;
        this.productImage = productImage;
        this.detailsLayout = detailsLayout;
        this.statusIcon = statusIcon;
        this.titleText2 = titleText2;
        this.subtitleText = subtitleText;
        this.favoriteIcon = favoriteIcon;
        this.cardView = cardView;
        this.arrowIcon = arrowIcon;
        this.priceText = priceText;
        this.dateText = dateText;
        this.badgeLayout = badgeLayout;
        this.menuIcon = menuIcon;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.descriptionText = descriptionText;
        this.counterText = counterText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setPromotionView(PromotionView promotionView);
}
