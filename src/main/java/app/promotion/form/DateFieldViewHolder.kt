/*
 * Holds a date-range row and gives helpers that show a date in a text field. Dates are written as
 * day, short month and year in UTC, the same offset the start and end date listeners store, so
 * shown and stored days agree.
 */
package app.promotion.form

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DateRangeBinding
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.TimeZone
import org.threeten.bp.OffsetDateTime

class DateFieldViewHolder(@JvmField val binding: DateRangeBinding, @JvmField val onCalendarButtonClickListener: (MaterialDatePicker<Long>) -> MaterialDatePicker<Long>,
                          val questionAnswered: MutableLiveData<Boolean>): RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val viewType = 0

        // Shows the date in the layout's text field and keeps the date itself as the field's tag
        @JvmStatic
        fun bindDateField(date: OffsetDateTime?, layout: TextInputLayout, listener: View.OnClickListener) {
            layout.setEndIconOnClickListener(listener)
            // Assumes the layout wraps an EditText; the !! throws otherwise.
            val editText = layout.editText!!
            val d = date?.toInstant()?.toEpochMilli()?.let { formatDate(it) }
            if (d != null) {
                editText.setText(d)
            }else{
                editText.setText(null)
            }
            editText.setTag(date)

        }

        @JvmStatic
        fun formatDate(stamp: Long): String {
            val format = SimpleDateFormat("dd MMM yyyy")
            // Formatting in UTC keeps, for example, midnight UTC on a picked day from showing as
            // the previous day in a zone west of UTC.
            format.setTimeZone(TimeZone.getTimeZone("UTC"))

            return format.format(stamp)
        }
    }
}
