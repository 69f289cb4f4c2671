package app.ui.callbacks

import com.valleno.tradex.ui.EditPromotionDialog
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

/**
 * Puts the date picked for the edited promotion into the view model's end date. The picker gives
 * UTC midnight of the chosen day, so the date is kept in UTC.
 */
class EditPromotionDateHandler(private val dialog: EditPromotionDialog) : (Long) -> Unit {
    override fun invoke(time: Long) {
        dialog.editPromotionViewModel.endDate.value = OffsetDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneOffset.UTC)
    }
}
