/*
 * Describes one promotion card for data binding: inflate builds the concrete binding from the
 * fragment_promotion layout, a subclass implements the four setters, and the getters read back the
 * fields those setters fill. The card's views are wired once in the constructor. The promotion,
 * its comment view model and two click listeners are bound afterwards and can change from card to
 * card.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.valleno.tradex.data.entity.view.PromotionView;

import app.ui.callbacks.EditPromotionClickListener;
import app.viewmodel.PromotionCommentViewModel;

/**
 * Abstract binding for a promotion card. The view fields are final and fixed at construction,
 * while the bound variables are plain mutable fields. The setters below are left to a subclass.
 */
public abstract class PromotionItemBinding2 extends ViewDataBinding {
  /**
   * Writing a variable field directly skips whatever its setter does, so prefer the setter where
   * one exists. onRemoveClickListener has no setter in this class.
   */
  public View.OnClickListener mClickListener;

  /**
   * Typed as a plain click listener, although setCategory takes an EditPromotionClickListener;
   * getCategory returns whatever this field holds.
   */
  public View.OnClickListener mCategory;

  public PromotionView mPromotion;

  /**
   * Unlike the other variables this field has no m prefix; getStatus reads it, and setStatus is
   * how a subclass fills it.
   */
  public PromotionCommentViewModel status;

  public final ImageButton editButton;

  public final MaterialButton cancelButton;

  public final TextInputEditText descriptionEdit;

  public final LinearLayout actionsLayout;

  public final ImageButton sharePhotoButton;

  public final TextView dateView;

  public final ConstraintLayout cardLayout;

  public final SimpleDraweeView imageView;

  public final TextView confirmDate;

  public final TextView closeDate;

  public final TextView labelView;

  public final ChipGroup promotionIssuesContainer;

  public final LinearLayout infoLayout;

  public final LinearLayout detailsLayout;

  public final TextView nameView;

  public final MaterialButton saveCommentButton;

  public final ChipGroup stateFilterContainer;

  public final MaterialTextView statusView;

  public final TextView countView;

  /**
   * Stores the views in the order given, with no null checks. Adjacent ImageButton, TextView and
   * ChipGroup parameters mean a swapped argument still compiles.
   */
  public PromotionItemBinding2(Object bindingComponent, View root, ImageButton editButton,
      MaterialButton applyButton, TextInputEditText descriptionEdit, LinearLayout actionsLayout,
      ImageButton removeButton, TextView dateView, ConstraintLayout cardLayout,
      SimpleDraweeView imageView, TextView confirmDate, TextView closeDate, TextView labelView,
      ChipGroup tagGroup, LinearLayout infoLayout, LinearLayout detailsLayout, TextView nameView,
      MaterialButton submitButton, ChipGroup categoryGroup, MaterialTextView statusView,
      TextView countView) {
    // The 4 reserves four observable local field slots in ViewDataBinding for the implementation
    // to track.
    super(bindingComponent, root, 4);
    this.editButton = editButton;
    // Several views are stored under names that differ from their parameters: applyButton becomes
    // cancelButton, removeButton becomes sharePhotoButton, tagGroup becomes
    // promotionIssuesContainer, submitButton becomes saveCommentButton and categoryGroup becomes
    // stateFilterContainer.
    this.cancelButton = applyButton;
    this.descriptionEdit = descriptionEdit;
    this.actionsLayout = actionsLayout;
    this.sharePhotoButton = removeButton;
    this.dateView = dateView;
    this.cardLayout = cardLayout;
    this.imageView = imageView;
    this.confirmDate = confirmDate;
    this.closeDate = closeDate;
    this.labelView = labelView;
    this.promotionIssuesContainer = tagGroup;
    this.infoLayout = infoLayout;
    this.detailsLayout = detailsLayout;
    this.nameView = nameView;
    this.saveCommentButton = submitButton;
    this.stateFilterContainer = categoryGroup;
    this.statusView = statusView;
    this.countView = countView;
  }

  public abstract void setStatus(PromotionCommentViewModel status);

  public abstract void setCategory(EditPromotionClickListener listener);

  public abstract void setClickListener(View.OnClickListener listener);

  public abstract void setPromotion(PromotionView promotion);

  /**
   * Returns null until a listener has been stored in mCategory, either by a subclass's setCategory
   * or by writing the field directly.
   */
  public View.OnClickListener getCategory() {
    return mCategory;
  }

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Reads mPromotion directly, so a value written to the field without going through setPromotion
   * is what comes back.
   */
  public PromotionView getPromotion() {
    return mPromotion;
  }

  public PromotionCommentViewModel getStatus() {
    return status;
  }

  /**
   * attachToRoot is passed on unchanged, so true adds the inflated card to root at once.
   */
  public static PromotionItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.valleno.tradex.R.layout.fragment_promotion, root, attachToRoot);
  }
}
