package app.util2

import android.view.View
import android.view.Window
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

/**
 * Base of the window helpers: setInsetsWindowListener hands the insets that reach the window's
 * content view to the listener createController makes.
 */
abstract class WindowHelperBase(private val window: Window) {

    abstract fun createController(): OnApplyWindowInsetsListener

    fun setInsetsWindowListener() {
        ViewCompat.setOnApplyWindowInsetsListener(
            window.decorView.findViewById<View>(android.R.id.content),
            createController()
        )
    }
}
