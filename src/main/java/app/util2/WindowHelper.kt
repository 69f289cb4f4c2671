package app.util2

import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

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

    /**
     * Keeps the content clear of the system bars and the keyboard, so a form can scroll above it.
     */
    override fun createController() = OnApplyWindowInsetsListener { _, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
        contentParent?.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        WindowInsetsCompat.CONSUMED
    }

}
