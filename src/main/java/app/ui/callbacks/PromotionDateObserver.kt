package app.ui.callbacks

import com.valleno.tradex.ui.EditPromotionDialog
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlin.jvm.functions.Function1

class PromotionDateObserver(private val dialog: EditPromotionDialog) :
    Function1<xe.j_2?, Unit> {
    override fun invoke(localDate: xe.j_2?) {
        localDate?.let {
            val promotionDate = it.B()?.C()
            // With no locale given, the month abbreviation follows the device's default locale.
            val promotionDateFormat = SimpleDateFormat("dd MMM yyyy")
            // Formatting in UTC keeps the printed day from shifting with the device's time zone.
            promotionDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            dialog.binding.brandEdit.setText(promotionDateFormat.format(promotionDate))
        }
    }
}
