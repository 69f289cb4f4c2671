package app.promotion.form

import com.valleno.tradex.data.entity.Promotion
import xe.d_2
import xe.j_2
import xe.q_2

/**
 * Stores the picked time as the promotion's end date and shows it in the end date field.
 */
class EndDateSelectedListener(val promotion: Promotion, val holder: DateFieldViewHolder) : Function1<Long, Unit> {


    override fun invoke(time: Long) {
        // The date is built from the same time value that is displayed below.
        val date = j_2.z(d_2.y(time), q_2.t)
        promotion.endDate = date
        holder.binding.endDateEdit.setText(DateFieldViewHolder.formatDate(time))
        holder.questionAnswered.i(true)
    }
}
