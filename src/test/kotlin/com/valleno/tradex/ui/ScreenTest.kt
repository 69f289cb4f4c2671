package com.valleno.tradex.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.android.material.textfield.TextInputLayout
import com.valleno.tradex.R
import com.valleno.tradex.data.BackendTest
import com.valleno.tradex.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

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

    /** From the day's tasks to Bodega Don Lucho's customer screen, with its visit started. */
    protected fun startVisit() {
        openMain()
        tap("Bodega Don Lucho")
        tap("Iniciar visita")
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

    /** The shown screen: the dialog on top (the activity's, else the navigation host's), else the host's current fragment. */
    protected fun screen(): View {
        val host = main.supportFragmentManager.findFragmentById(R.id.tradex_nav_fragment) as NavHostFragment
        val dialog = (host.childFragmentManager.fragments + main.supportFragmentManager.fragments).filterIsInstance<DialogFragment>().lastOrNull()
        return dialog?.requireView() ?: currentFragment<Fragment>().requireView()
    }

    /** A stepper's current page (the asset and promotion dialogs). */
    protected fun page(): View {
        val pager = screen().findViewById<ViewPager2>(R.id.questions_pager)
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
    }

    /** The first shown view under [view] whose text is [text]. */
    protected fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the view showing [text], or the nearest view holding it that takes taps. */
    protected fun tap(text: String, root: View = screen()) {
        var view: View? = find(root, text) ?: error("no $text in ${texts(root)}")
        while (view != null && !view.hasOnClickListeners() && view !is CompoundButton) view = view.parent as? View
        click(view!!)
    }

    /** A tap as a finger gives it: none on a disabled view; buttons ignore taps within 600 ms of the last one, so the clock moves on after each. */
    protected fun click(view: View) {
        check(view.isEnabled) { "${view.javaClass.simpleName} is disabled" }
        view.performClick()
        settle()
    }

    /** Moves the clock past the buttons' 600 ms, then runs the main looper. */
    protected fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        runMainLooper()
    }

    /** The positive button of the latest AlertDialog. */
    protected fun confirm() = click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))

    /** The input labelled [label] under [root]. */
    protected fun input(label: String, root: View = screen()): TextInputLayout {
        fun inputs(view: View): List<TextInputLayout> = when (view) {
            is TextInputLayout -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { inputs(view.getChildAt(it)) }
            else -> emptyList()
        }
        return inputs(root).single { it.hint?.toString() == label }
    }

    /** Opens the drop-down [field] and taps [item] in it. */
    protected fun pick(field: AutoCompleteTextView, item: String) {
        field.showDropDown()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val items = (0 until field.adapter.count).map { field.adapter.getItem(it).toString() }
        check(item in items) { "no $item in $items" }
        ReflectionHelpers.getField<ListPopupWindow>(field, "mPopup").performItemClick(items.indexOf(item))
        settle()
    }

    /** Taps [button]; then the camera app's part: a picture written to the intent's EXTRA_OUTPUT, and its result. */
    protected fun takePhoto(button: View) {
        val camera = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "Camera" } }
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera)
        click(button)
        val request = shadowOf(main).nextStartedActivityForResult
        val output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        context.contentResolver.openOutputStream(output)!!.use {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null)
        runMainLooper(3000)
    }

    /** The host's part: the device is online and the works' delays have passed, so every queued one-time work may run. */
    protected fun runWorks(until: () -> Boolean) {
        val driver = WorkManagerTestInitHelper.getTestDriver(context)!!
        val deadline = System.currentTimeMillis() + 60_000
        while (!until()) {
            check(System.currentTimeMillis() < deadline) { "works did not finish" }
            WorkManager.getInstance(context).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()
                .filter { it.periodicityInfo == null }.forEach { driver.setAllConstraintsMet(it.id); driver.setInitialDelayMet(it.id) }
            runMainLooper(100)
        }
    }

    /** With -Dtradex.show=true, prints what a screen shows. */
    protected fun show(activity: Activity) {
        if (System.getProperty("tradex.show") == "true") {
            println("${activity.javaClass.simpleName}: ${texts(activity).joinToString(" | ")}")
        }
    }
}
