/*
 * Binds a non-null promotion view into the comment dialog. It styles the status chip from the
 * promotion state, formats the start and end dates with a pattern from string resources, and
 * writes the regular price with up to four fraction digits. A null value leaves the dialog as it
 * is.
 */
package app.ui.callbacks

import app.ui.common.ChipStyler
import com.valleno.tradex.R
import com.valleno.tradex.data.entity.view.PromotionView
import com.valleno.tradex.ui.PromotionCommentDialog
import org.threeten.bp.format.DateTimeFormatter
import java.math.BigDecimal
import java.text.NumberFormat

class PromotionCommentBinder(
    private val dialog: PromotionCommentDialog
) : (PromotionView?) -> Unit {
    override fun invoke(promotionView: PromotionView?) {
        promotionView?.let { notNullPromotionView ->
            dialog.binding!!.apply {
                promotion = notNullPromotionView
                // The chip is styled only when a state exists, so otherwise it keeps its previous
                // look.
                notNullPromotionView.promotionState?.let { promotionState ->
                    ChipStyler.styleChip(
                        statusView,
                        promotionState.name,
                        promotionState.properties.textColorAttrId,
                        promotionState.properties.backgroundColorAttrId,
                        false
                    )
                }
                notNullPromotionView.promotion.let { notNullPromotion ->
                    closeDate.text = dialog.requireContext().let { context ->
                        val dateFormat = context.getString(R.string.promotion_date_format)
                        context.getString(
                            R.string.promotion_full_dates,
                            notNullPromotion.startDate!!.format(DateTimeFormatter.ofPattern(dateFormat)),
                            notNullPromotion.endDate!!.format(DateTimeFormatter.ofPattern(dateFormat))
                        )
                    }
                    // The price goes through Double before BigDecimal, so it is formatted from the
                    // double's value. Grouping follows the default locale: for example, in a US
                    // locale 1234.56789 becomes "1,234.5679".
                    notNullPromotionView.promotion.regularPrice?.toDouble()?.let { notNullRegularPrice ->
                        nameView.text = NumberFormat.getNumberInstance().apply {
                            maximumFractionDigits = 4
                        }.format(BigDecimal(notNullRegularPrice))
                    }
                }
            }
        }
    }
}
