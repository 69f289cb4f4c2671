/*
 * Fills a promotion card from a PromotionView and sets an optional click listener on the card. The
 * constructor casts the mapped views into the base binding, clears their binding tags and
 * schedules a first pass with the full-rebind bit. The bits in dirtyFlags are 1 for a new click
 * listener, 2 for a new PromotionView and 4 for a full rebind. executeBindings takes and clears
 * them, derives texts and hidden flags from the view's promotion, product and check, and writes
 * them when bit 2 or 4 is set. No LiveData or observable is registered, so the content changes
 * only through the two setters.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.valleno.tradex.data.entity.Product;
import com.valleno.tradex.data.entity.Promotion;
import com.valleno.tradex.data.entity.view.PromotionView;
import com.valleno.tradex.data.view.PromotionCheckedByCurrentDayView;
import com.valleno.tradex.R;
import adapter.ViewUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PromotionCardBinding extends PromotionItemBinding {
   /**
    * Slots 12 to 22 are found by id; slots 0 to 11 come from binding tags.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.leftView, 12);
      sViewsWithIds.put(R.id.rightView, 13);
      sViewsWithIds.put(R.id.card_content, 14);
      sViewsWithIds.put(R.id.status_chip, 15);
      sViewsWithIds.put(R.id.date_container, 16);
      sViewsWithIds.put(R.id.date_icon, 17);
      sViewsWithIds.put(R.id.promotion_date, 18);
      sViewsWithIds.put(R.id.money_icon, 19);
      sViewsWithIds.put(R.id.regular_price, 20);
      sViewsWithIds.put(R.id.location_icon, 21);
      sViewsWithIds.put(R.id.promotional_price_icon, 22);
   }

   public PromotionCardBinding(DataBindingComponent bindingComponent, View root) {
      // 23 is one past the highest listed index, 22.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
   }

   private PromotionCardBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
      super(bindingComponent, root, (Chip)views[10], (ConstraintLayout)views[14], (Chip)views[11], (ImageView)views[9], (LinearLayout)views[5], (ImageView)views[17], (TextView)views[3], (TextView)views[6], (ImageView)views[21], (MaterialCardView)views[1], (ImageView)views[19], (TextView)views[18], (TextView)views[8], (LinearLayout)views[7], (ImageView)views[22], (LinearLayout)views[4], (TextView)views[20], (MaterialTextView)views[15], (TextView)views[2]);
      // Views without a field in the base binding are still cast to their layout types.
      LinearLayout dateContainer = (LinearLayout)views[16];
      ConstraintLayout leftView = (ConstraintLayout)views[12];
      ConstraintLayout rightView = (ConstraintLayout)views[13];
      this.productImage.setTag((Object)null);
      this.availableChip.setTag((Object)null);
      this.inactiveChip.setTag((Object)null);
      this.actionLayout.setTag((Object)null);
      this.titleText2.setTag((Object)null);
      this.subtitleText.setTag((Object)null);
      this.cardView.setTag((Object)null);
      ((RelativeLayout)views[0]).setTag((Object)null);
      this.dateText.setTag((Object)null);
      this.detailsLayout.setTag((Object)null);
      this.badgeLayout.setTag((Object)null);
      this.counterText.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // Bit 4 lies in both masks 5 and 6, so the first pass sets the listener and writes every
         // card view.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      View.OnClickListener clickListener = this.mClickListener;
      PromotionView promotionView = this.mPromotionView;
      boolean noRegisteredUser = false;
      String text = null;
      // Mask 5 means a listener change or full rebind, and mask 6 means a promotion change or full
      // rebind. For example, setClickListener alone (bit 1) skips all text and visibility work.
      long listenerDirty = 5L & dirtyFlags;
      long promotionDirty = dirtyFlags & 6L;
      boolean noComments;
      boolean notChecked;
      String promotionLocationName;
      String promotionalPrice;
      boolean locationEmpty;
      boolean regularPriceEmpty;
      String title;
      boolean promotionalPriceEmpty;
      if (promotionDirty != 0L) {
         boolean hasComments;
         Promotion promotion;
         PromotionCheckedByCurrentDayView promotionCheck;
         Product product;
         if (promotionView != null) {
            hasComments = promotionView.getHasComments();
            title = promotionView.getTitle();
            promotion = promotionView.getPromotion();
            promotionCheck = promotionView.getPromotionCheck();
            product = promotionView.getProduct();
         } else {
            // With a null PromotionView every derived flag below comes out true and every text is
            // null, so all six toggled views receive a hidden flag of true.
            title = null;
            promotion = null;
            promotionCheck = null;
            product = null;
            hasComments = false;
         }

         noComments = !hasComments;
         notChecked = promotionCheck == null;
         Double regularPrice;
         String registeredByUserUid;
         if (promotion != null) {
            promotionLocationName = promotion.getPromotionLocationName();
            regularPrice = promotion.getRegularPrice();
            promotionalPrice = promotion.getPromotionalPrice();
            registeredByUserUid = promotion.getRegisteredByUserUid();
         } else {
            registeredByUserUid = null;
            promotionLocationName = null;
            regularPrice = null;
            promotionalPrice = null;
         }

         String productName = product != null ? product.getName() : null;
         locationEmpty = TextUtils.isEmpty(promotionLocationName);
         promotionalPriceEmpty = TextUtils.isEmpty(promotionalPrice);
         // noRegisteredUser keeps its false default unless the uid is null, which includes the
         // case of a null promotion.
         if (registeredByUserUid == null) {
            noRegisteredUser = true;
         }

         if (regularPrice != null) {
            // text is reused: first it holds the regular price's string for the emptiness test,
            // then the product name shown in titleText2. For example, 12.5 gives "12.5", which is
            // not empty, so badgeLayout's flag is false; a null price leaves text null and the
            // flag true.
            text = regularPrice.toString();
         }

         regularPriceEmpty = TextUtils.isEmpty(text);
         // This overwrite must come after the emptiness test above; reversing the two would test
         // the product name instead.
         text = productName;
      } else {
         // These defaults never reach the views, because the writes below use the same
         // promotionDirty test.
         title = null;
         promotionLocationName = null;
         promotionalPrice = null;
         noComments = false;
         promotionalPriceEmpty = false;
         regularPriceEmpty = false;
         notChecked = false;
         locationEmpty = false;
      }

      if (promotionDirty != 0L) {
         ViewUtilsKt.setHidden(this.productImage, noRegisteredUser);
         ViewUtilsKt.setHidden(this.availableChip, notChecked);
         ViewUtilsKt.setHidden(this.inactiveChip, noComments);
         ViewUtilsKt.setHidden(this.actionLayout, locationEmpty);
         TextViewBindingAdapter.setText(this.titleText2, text);
         TextViewBindingAdapter.setText(this.subtitleText, promotionLocationName);
         TextViewBindingAdapter.setText(this.dateText, promotionalPrice);
         ViewUtilsKt.setHidden(this.detailsLayout, promotionalPriceEmpty);
         ViewUtilsKt.setHidden(this.badgeLayout, regularPriceEmpty);
         TextViewBindingAdapter.setText(this.counterText, title);
      }

      if (listenerDirty != 0L) {
         // A null listener is passed through as it is.
         this.cardView.setOnClickListener(clickListener);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always returns false, because no observable is registered and so no field callback has
      // anything to mark.
      return false;
   }

   @Override
   public final void setClickListener(View.OnClickListener clickListener) {
      this.mClickListener = clickListener;
      synchronized(this) {
         // Bit 1 lies only in mask 5, so the next pass resets the card's click listener and
         // nothing else.
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
   }

   @Override
   public final void setPromotionView(PromotionView promotionView) {
      this.mPromotionView = promotionView;
      synchronized(this) {
         // Bit 2 lies only in mask 6, so the card content is refreshed without touching the
         // listener.
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(31);
      this.requestRebind();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 4 lies in both masks, so the next pass rewrites the listener and all content.
         this.dirtyFlags = 4L;
      }
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Unknown ids return false and leave both variables unchanged.
      if (com.valleno.tradex.BR.clickListener == variableId) {
         setClickListener((View.OnClickListener) variable);
      }
      else if (com.valleno.tradex.BR.promotionView == variableId) {
         setPromotionView((PromotionView) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }
}
