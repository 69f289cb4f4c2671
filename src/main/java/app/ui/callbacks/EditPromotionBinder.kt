/*
 * Fills the edit-promotion dialog's views from each emitted PromotionView and ignores null. It
 * sets the title, product texts, end-date field, description placeholder, name and price fields,
 * and the photo. The end date is copied into the view model only while the model has none, so a
 * date the user has already chosen survives later emissions and is what the field shows.
 */
package app.ui.callbacks

import android.net.Uri
import android.view.View
import com.valleno.tradex.R
import com.valleno.tradex.data.entity.view.PromotionView
import com.valleno.tradex.ui.EditPromotionDialog
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlin.jvm.internal.Lambda
import org.threeten.bp.ZoneOffset

class EditPromotionBinder(private val dialog: EditPromotionDialog) :
    Lambda<Unit>(1),
    Function1<PromotionView?, Unit> {

    override fun invoke(p1: PromotionView?) {
        p1?.also {
            // The dialog's binding must be non-null when an emission arrives, or `!!` throws.
            val binding = dialog.binding!!

            val promotion = it.promotion
            val promotionType = it.promotionType
            val product = it.product
            val promotionComment = it.promotionComment

            val context = dialog.requireContext()

            // The formatted text is lowercased, then its first character is uppercased, so "EDIT
            // PROMO" becomes "Edit promo". A null type name is formatted as the text "null".
            val brand = context.getString(R.string.edit_promotion, promotionType?.name).run {
                lowercase().replaceFirstChar { it.uppercase() }
            }

            binding.editPromotionTitle.text = brand

            // When there is no product, the promotion's own product description is shown instead.
            val endDateText = product?.name ?: promotion.productDescription
            val regularPrice = promotion.regularPrice

            binding.promotionProductName.text = endDateText
            binding.promotionProductBrand.text = it.title

            val model = dialog.editPromotionViewModel
            if (model.endDate.value == null)
                model.endDate.value = promotion.endDate

            val date = model.endDate.value

            val fragment = dialog

            with(binding.endDateLayout) {
                setEndIconOnClickListener {
                    fragment.onFieldEndIconClicked()
                }

                // The layout must have an EditText, or `!!` throws.
                val textField = editText!!

                // The date's own calendar day, formatted in UTC so it does not shift with its offset
                // or the device time zone. A null date leaves the field empty.
                val endDateString = date?.toLocalDateTime()?.toInstant(ZoneOffset.UTC)?.toEpochMilli()?.run {
                    SimpleDateFormat("dd MMM yyyy")
                        .apply {
                            timeZone = TimeZone.getTimeZone("UTC")
                        }.format(this)
                }
                textField.setText(endDateString)
                // The tag keeps the original date object next to its formatted text.
                textField.tag = date
            }

            binding.descriptionLayout.placeholderText =
                context.getString(
                    R.string.promotion_description_label,
                    promotionType?.name
                ).run {
                    lowercase().replaceFirstChar { it.uppercase() }
                }

            binding.nameEdit.setText(promotion.description)
            binding.descriptionEdit.setText("$regularPrice")

            if (promotionComment?.remoteUri != null) {
                binding.imageContainer.visibility = View.VISIBLE
                val remoteUri = promotionComment.remoteUri
                binding.photoPromotion.setImageURI(remoteUri)
            } else {
                binding.imageContainer.visibility = View.GONE
            }

            // This chain decides the final photo state and overrides whatever the block above set.
            // The container is hidden when both URIs are null or empty. Otherwise the local URI is
            // preferred, and the remote one is parsed with Uri.parse.
            if (it.promotionComment?.localUri.isNullOrEmpty()
                && it.promotionComment?.remoteUri.isNullOrEmpty()
            ) {
                binding.imageContainer.visibility = View.GONE
            } else if (!it.promotionComment?.localUri.isNullOrEmpty()) {
                binding.imageContainer.visibility = View.VISIBLE
                binding.photoPromotion.setImageURI(it.promotionComment?.localUri)
            } else {
                binding.imageContainer.visibility = View.VISIBLE
                binding.photoPromotion.setImageURI(Uri.parse(it.promotionComment?.remoteUri))
            }
        }
    }
}
