/*
 * An ArrayAdapter for dropdowns that shows each value's toString in the spinner_item text view. It
 * returns a single ListFilter, created once per adapter, for filtering.
 */
package adapter

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import com.valleno.tradex.R

class SpinnerAdapter<T>(
    context: Context,
    val values: List<T>,
) :
    ArrayAdapter<T>(
        context,
        R.layout.spinner_item,
        R.id.spinner_item,
        values,
    ) {

    private val filter = ListFilter(this)
    override fun getFilter(): Filter = filter
}
