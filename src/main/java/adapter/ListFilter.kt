package adapter

import android.widget.Filter

/**
 * Filters nothing: whatever is typed, the dropdown offers every value of the adapter. Searching is
 * done by refilling the adapter.
 */
class ListFilter<T>(private val adapter: SpinnerAdapter<T>) : Filter() {
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        return FilterResults().apply {
            values = adapter.values
            count = adapter.values.size
        }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        adapter.notifyDataSetChanged()
    }
}
