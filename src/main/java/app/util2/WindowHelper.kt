package app.util2

import android.view.View
import android.view.ViewGroup
import android.view.Window

class WindowHelper(
    window: Window
) : WindowHelperBase(window) {

    /**
     * NONE skips locking, so read this only from the thread that owns the window.
     */
    val contentParent by lazy(LazyThreadSafetyMode.NONE) {
        // This is null when the content view is missing or its parent is not a ViewGroup.
        window
            .decorView
            .findViewById<View>(android.R.id.content)
            ?.parent
            ?.let { it as? ViewGroup }
    }

    override fun createController() = CustomerAdapter(this)

}
