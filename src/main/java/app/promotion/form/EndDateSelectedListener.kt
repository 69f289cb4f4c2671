/*
 * Receives the millisecond stamp chosen in the date picker, stores it as a UTC OffsetDateTime for
 * the promotion's end date, writes the formatted day into the end date field and posts true.
 */
package app.promotion.form

import com.valleno.tradex.data.entity.Promotion
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

class EndDateSelectedListener(val promotion: Promotion, val holder: DateFieldViewHolder) : Function1<Long, Unit> {


    override fun invoke(time: Long) {
        val date = OffsetDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneOffset.UTC)
        promotion.endDate = date
        holder.binding.endDateEdit.setText(DateFieldViewHolder.formatDate(time))
        holder.questionAnswered.postValue(true)
    }
}
