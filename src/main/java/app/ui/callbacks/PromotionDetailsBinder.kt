/*
 * Fills the promotion summary in the dialog from the view model, using the current step index to
 * choose which validation steps' data to show. The steps before the current one, or all of them on
 * the last step, are walked, and each known step code fills one or more local strings. Every
 * summary view is then bound at once, so views for steps not yet reached get null. The photo URI
 * goes into a reference that is shared with the click handler.
 */
package app.ui.callbacks

import adapter.setOnClickDebounced
import android.view.View
import com.valleno.tradex.ui.NewPromotionDialog
import java.math.BigDecimal
import java.text.NumberFormat
import kotlin.jvm.internal.Ref
import org.threeten.bp.format.DateTimeFormatter

/** Fills the promotion summary views with the data of the steps completed so far. */
class PromotionDetailsBinder(
    val dialog: NewPromotionDialog
) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        val viewModel = dialog.newPromotionViewModel
        val crruntStep = integer

        // Example: with five validation steps, step 4 shows all five; step 2 shows only indices 0
        // and 1, because subList excludes the current step.
        val completedSteps: List<Int> = if (crruntStep != null &&
            crruntStep == viewModel.validationSteps.size - 1
        ) {
            // Bindea todos los completados si está en el último paso
            viewModel.validationSteps.toList()
        } else {
            viewModel.validationSteps.subList(0, crruntStep!!)
        }

        var description: String? = null
        var brandCategory: String? = null
        var location: String? = null
        var dateRange: String? = null
        var regularPrice: String? = null
        var promoPrice: String? = null
        var progContId: String? = null

        val promoUriRef = Ref.ObjectRef<String?>()

        // Step codes are negative values held in validationSteps; any other value matches no
        // branch and is ignored.
        for (step in completedSteps) {
            when (step) {
                -6 -> promoUriRef.element = viewModel.promotionComment.localUri
                -5 -> progContId = viewModel.promotion.description
                -4 -> {
                    // The regular price is converted to BigDecimal and formatted with the default
                    // locale's grouping and at most four decimals, so 1234.5 becomes "1,234.5" in
                    // an English locale.
                    regularPrice = viewModel.promotion.regularPrice?.let {
                        val numberFormat = NumberFormat.getNumberInstance()
                        numberFormat.maximumFractionDigits = 4
                        numberFormat.format(BigDecimal(it))
                    }
                    promoPrice = viewModel.promotion.promotionalPrice
                    if (promoPrice.isNullOrEmpty()) {
                        dialog.binding!!.promotionPromotionalPrice.visibility = View.GONE
                    } else {
                        dialog.binding!!.promotionPromotionalPrice.visibility = View.VISIBLE
                    }
                }
                -3 -> {
                    val sDate = viewModel.promotion.startDate
                    val eDate = viewModel.promotion.endDate
                    // The range is built only when both dates are set, as "Del <start> al <end>"
                    // with dd MMM yyyy dates.
                    if (sDate != null && eDate != null) {
                        val startText = sDate.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
                        val endText = eDate.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
                        dateRange = "Del $startText al $endText"
                    }
                }
                -2 -> {
                    location = viewModel.promotionLocations.value
                        ?.firstOrNull { it.uid == viewModel.promotion.promotionLocationUid }
                        ?.toString()
                }
                -1 -> {
                    description = viewModel.promotion.productDescription
                    val category = viewModel.productCategories.value
                        ?.firstOrNull { it.uid == viewModel.promotion.productCategoryUid }
                        ?.toString()
                    val brand = viewModel.brandsByCategory.value
                        ?.firstOrNull { it.uid == viewModel.promotion.productBrandUid }
                        ?.toString()
                    // Brand and category are shown only as a pair; if either lookup finds nothing,
                    // the line is left null.
                    brandCategory = if (brand != null && category != null) {
                        "$category - $brand"
                    } else {
                        null
                    }
                }
            }
        }

        with(dialog.binding!!) {
            dialog.bindText(promotionProductName, description)
            dialog.bindText(promotionProductBrandCategory, brandCategory)
            dialog.bindText(promotionLocation, location)
            dialog.bindText(promotionRangeDate, dateRange)
            dialog.bindText(promotionRegularPrice, regularPrice)
            dialog.bindText(promotionPromotionalPrice, promoPrice)
            dialog.bindText(promotionDescription, progContId)

            // The click handler reads the same reference, so the viewer shows the URI set by step
            // -6 or does nothing.
            photoView.setImageURI(promoUriRef.element)
            photoView.setOnClickDebounced(PhotoViewerOpener(promoUriRef, dialog))
        }
    }
}
