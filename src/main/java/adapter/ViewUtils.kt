/*
 * View helpers: hiding removes a view from layout, and click handling is debounced at 600 ms.
 */
package adapter

import android.view.View

fun View.setHidden(hidden: Boolean) {
    visibility = if (hidden) View.GONE else View.VISIBLE
}

fun View.setOnClickDebounced(onClick: () -> Unit) {
    setOnClickListener(DebouncedClickListener(600, onClick))
}
