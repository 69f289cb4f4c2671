package app.ui.common

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.valleno.tradex.R

/**
 * Styles a status chip as the status lists do: the rounded chip_status_corner background tinted
 * with the status's background colour attribute, the label in its text colour attribute, both
 * resolved against the chip's own theme.
 */
object ChipStyler {
    /** show makes the chip visible as well; false leaves its visibility as it is. */
    @JvmStatic
    fun styleChip(view: TextView, text: String?, textColorAttrId: Int, backgroundColorAttrId: Int, show: Boolean) {
        if (show) {
            view.visibility = View.VISIBLE
        }
        view.setBackgroundResource(R.drawable.chip_status_corner)
        val backgroundColor = TypedValue()
        view.context.theme.resolveAttribute(backgroundColorAttrId, backgroundColor, true)
        view.backgroundTintList = ColorStateList.valueOf(backgroundColor.data)
        view.text = text
        val textColor = TypedValue()
        view.context.theme.resolveAttribute(textColorAttrId, textColor, true)
        view.setTextColor(textColor.data)
    }
}
