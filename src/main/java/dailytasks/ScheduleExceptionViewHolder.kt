/*
 * Shows a ScheduleExceptionStatus as a rounded chip: bind makes the chip visible, then resolves
 * the status's background and text color attributes against the view's theme and applies them
 * along with the status's text. Because every bind sets visibility, tint, text and text color, a
 * recycled holder carries nothing over from its previous status.
 */
package dailytasks

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valleno.tradex.R
import com.valleno.tradex.data.entity.enum_.ScheduleExceptionStatus
import app.databinding.ScheduleExceptionItemBinding

class ScheduleExceptionViewHolder(val binding: ScheduleExceptionItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(status: ScheduleExceptionStatus) {
        val statusView = binding.statusChip
        statusView.visibility = View.VISIBLE
        statusView.setBackgroundResource(R.drawable.chip_status_corner)
        val context = statusView.context
        val backgroundColor = TypedValue()
        context.theme.resolveAttribute(status.backgroundColorAttrId, backgroundColor, true)
        statusView.backgroundTintList = ColorStateList.valueOf(backgroundColor.data)
        statusView.setText(status.textResId)
        val textContext = statusView.context
        val textColor = TypedValue()
        textContext.theme.resolveAttribute(status.textColorAttrId, textColor, true)
        statusView.setTextColor(textColor.data)
    }
}
