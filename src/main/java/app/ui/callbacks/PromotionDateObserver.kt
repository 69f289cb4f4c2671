/*
 * Observer that writes a promotion end date into the edit dialog's text field in dd MMM yyyy form;
 * a null date leaves the field as it is.
 */
package app.ui.callbacks

import com.valleno.tradex.ui.EditPromotionDialog
import java.text.SimpleDateFormat
import java.util.TimeZone
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

class PromotionDateObserver(private val dialog: EditPromotionDialog) :
    Function1<OffsetDateTime?, Unit> {
    override fun invoke(localDate: OffsetDateTime?) {
        localDate?.let {
            // Keeps the wall-clock fields and drops the offset by reading them as UTC, then
            // formats in UTC, so 01:30 at +02:00 keeps its own calendar day instead of falling
            // back to the previous UTC day.
            val promotionDate = it.toLocalDateTime().toInstant(ZoneOffset.UTC).toEpochMilli()
            val promotionDateFormat = SimpleDateFormat("dd MMM yyyy")
            promotionDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            dialog.binding!!.endDateEdittext.setText(promotionDateFormat.format(promotionDate))
        }
    }
}
