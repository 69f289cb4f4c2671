package com.valleno.tradex.ui

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.valleno.tradex.R
import com.valleno.tradex.data.BackendTest
import com.valleno.tradex.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Screens as the app reaches them: a signed-in rep, the splash's full sync from the backend
 * stand-in, then the main activity and its navigation graph.
 */
abstract class ScreenTest : BackendTest() {
    protected lateinit var main: MainActivity

    /** Signs in, lets the splash start the full sync and open the main screen, and waits for the sync. */
    protected fun openMain(): MainActivity {
        signIn()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        runMainLooper(5000)
        return main
    }

    /** Goes to a destination of the navigation graph and returns the fragment it shows. */
    protected fun <T : Fragment> navigate(destination: Int, args: Bundle? = null): T {
        main.navController.navigate(destination, args)
        runMainLooper()
        return currentFragment()
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <T : Fragment> currentFragment(): T {
        val host = main.supportFragmentManager.findFragmentById(R.id.tradex_nav_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    /** Lets calls to the backend, Room's queries and the works come back to the main thread. */
    protected fun runMainLooper(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** The visible texts under a view, in layout order. */
    protected fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    protected fun texts(activity: Activity) = texts(activity.window.decorView)

    /** With -Dtradex.show=true, prints what a screen shows. */
    protected fun show(activity: Activity) {
        if (System.getProperty("tradex.show") == "true") {
            println("${activity.javaClass.simpleName}: ${texts(activity).joinToString(" | ")}")
        }
    }
}
