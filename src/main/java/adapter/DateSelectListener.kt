/*
 * Formats a selected Long date with AppUtils.formatDate and passes the text, together with true,
 * to the outer adapter's onChangeEdittext.
 */
package adapter

import app.util2.AppUtils

class DateSelectListener(val outer: AssetChecklistAdapter2):Function1<Long, Unit> {
    override fun invoke(selection: Long) {
        val formattedDate = AppUtils.formatDate(selection)
        outer.onChangeEdittext.invoke(formattedDate, true)
    }
}
