package app.promotion.form

import android.view.View
import androidx.lifecycle.v_2
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DateRangeBinding
import com.google.android.material.datepicker.w_2
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.TimeZone
import xe.j_2

/**
 * Row for the date range; the calendar-button callback receives and returns the picker builder.
 */
class DateFieldViewHolder(val binding: DateRangeBinding, val onCalendarButtonClickListener: (w_2<Long>) -> w_2<Long>,
                          val questionAnswered: v_2<Boolean>): RecyclerView.ViewHolder(binding.D) {
    companion object {
        const val viewType = 0

        // Shows the date in the layout's text field and keeps the date itself as the field's tag
        @JvmStatic
        fun bindDateField(date: j_2?, layout: TextInputLayout, listener: View.OnClickListener) {
            layout.setEndIconOnClickListener(listener)
            // The layout must wrap an EditText, or this throws.
            val editText = layout.editText!!
            val d = date?.B()?.C()?.let { formatDate(it) }
            if (d != null) {
                editText.setText(d)
            }else{
                editText.setText(null)
            }
            // The tag is set even when null, so a stale date never stays on a reused field.
            editText.setTag(date)

        }

        @JvmStatic
        fun formatDate(stamp: Long): String {
            val format = SimpleDateFormat("dd MMM yyyy")
            format.setTimeZone(TimeZone.getTimeZone("UTC"))

            return format.format(stamp)
        }
    }
}
