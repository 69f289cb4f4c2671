/*
 * Covers the promotion-compliance screens of a started visit: the list's brand, level and state
 * filters, a swipe right that checks a promotion, and a swipe left that edits one. It also covers
 * the step-by-step new promotion and a comment with issues and a photo. Each test checks what the
 * server stored. Swipes and date choices are delivered by reflection straight to the list's
 * ItemTouchHelper callback and to the date picker's selector. The edit-dialog test switches the
 * JVM default time zone to Lima to check that the end day is shown correctly.
 */
package com.valleno.tradex.ui

import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.valleno.tradex.R
import com.valleno.tradex.data.entity.view.PromotionView
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.TimeZone

/**
 * Promotion compliance as a rep meets it: the day's visit row, "Iniciar visita", then the
 * promotion-compliance template of the customer screen, its list, and its three dialogs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PromotionScreensTest : ScreenTest() {

    @Test
    fun complianceListFiltersByTodasAndByStateAndAKeptCheckReachesTheServer() {
        openCompliance()
        // "Todas" comes first in both drop-downs and switches each filter off.
        assertEquals(setOf("prm-0001", "prm-0004"), shown())
        pick(R.id.product_category_brand_spinner, "Sol Andino")
        assertEquals(setOf("prm-0004"), shown())
        pick(R.id.product_category_brand_spinner, "Todas")
        assertEquals(setOf("prm-0001", "prm-0004"), shown())
        // Clears the level filter as well as the brand filter, so only the state tab narrows the
        // list.
        pick(R.id.product_category_level1_spinner, "Todas")
        pick(R.id.product_category_brand_spinner, "Todas")
        // The tab's label carries the count of promotions in that state.
        tap("Implementada (1)")
        assertEquals(setOf("prm-0005"), shown())

        // Checked today, it leaves the active-only list until the switch, shown on, is turned off.
        swipe("prm-0005", ItemTouchHelper.RIGHT)
        assertEquals(emptySet<String>(), shown())
        val switch = screen().findViewById<CompoundButton>(R.id.state_filter_switch)
        assertTrue(switch.isChecked)
        // Turning the switch off shows the checked promotion again.
        click(switch)
        assertEquals(setOf("prm-0005"), shown())
        tap("Por implementar (2)")
        assertEquals(setOf("prm-0001", "prm-0004"), shown())

        // Only the promotion swiped right sends a check.
        runWorks { server.stored("promotionChecks").isNotEmpty() }
        assertEquals(listOf("prm-0005"), server.stored("promotionChecks").map { it.str("promotionUid") })
    }

    @Test
    fun newPromotionFilledStepByStepReachesTheServerWithItsPhoto() {
        openCompliance()
        tap("Nueva")
        pick(R.id.product_category_spinner, "Bebidas")
        pick(R.id.product_category_brand_spinner, "Valle Dorado")
        type("Descripción del producto", "Néctar de piña 1 L")
        next()
        pick(R.id.promotion_location_spinner, "Zona de caja")
        next()
        // The end date is 30 days from today, in the default time zone.
        val end = LocalDate.now().plusDays(30)
        click(layout("Fecha de fin").findViewById(com.google.android.material.R.id.text_input_end_icon))
        pickDate(end)
        next()
        type("Precio regular", "7.5")
        type("Precio promocional", "S/ 6.00")
        next()
        type("Descripción", "Piña a precio especial")
        next()
        takePhoto(page().findViewById(R.id.photo_item))
        // Save only becomes enabled once the photo is taken.
        runWorks { screen().findViewById<View>(R.id.save_button).isEnabled }
        click(screen().findViewById(R.id.save_button))
        confirm()

        runWorks { server.stored("promotionComments").isNotEmpty() && server.uploads().isNotEmpty() }
        val promotion = server.stored("promotions").single { it.str("description") == "Piña a precio especial" }
        assertEquals(listOf("cli-0001", "pt-01", "pcat-c-beb", "pcat-b-vd", "Néctar de piña 1 L", "pl-03", "7.5", "S/ 6.00"),
            listOf("customerUid", "promotionTypeUid", "productCategoryUid", "productBrandUid", "productDescription", "promotionLocationUid", "regularPrice", "promotionalPrice").map { promotion.str(it) })
        // Compared by prefix, since the stored end date carries more than the day.
        assertTrue(promotion.str("endDate")!!.startsWith(end.toString()))
        val comment = server.stored("promotionComments").single()
        assertEquals(promotion.str("uid"), comment.str("promotionUid"))
        assertEquals(setOf(comment.str("uid")), server.uploads().keys)
    }

    @Test
    fun editedPromotionSendsItsPriceDescriptionAndEndDate() {
        openCompliance()
        pick(R.id.product_category_brand_spinner, "Todas")
        swipe("prm-0001", ItemTouchHelper.LEFT)
        // The dialog opens with the stored regular price already filled in.
        assertEquals("6.5", field("Precio regular").text.toString())
        type("Precio regular", "5.9")
        type("Descripción", "Dúo de néctar a S/ 10.90")
        val end = LocalDate.now().plusDays(40)
        click(layout("Fecha de fin").findViewById(com.google.android.material.R.id.text_input_end_icon))
        pickDate(end)
        click(screen().findViewById(R.id.save_button))
        confirm()

        // Waits until the server's copy of prm-0001 shows the new price, not just until a record
        // exists.
        runWorks { server.stored("promotions").single { it.str("uid") == "prm-0001" }.str("regularPrice") == "5.9" }
        val promotion = server.stored("promotions").single { it.str("uid") == "prm-0001" }
        assertEquals("Dúo de néctar a S/ 10.90", promotion.str("description"))
        assertTrue(promotion.str("endDate")!!.startsWith(end.toString()))
    }

    @Test
    fun editDialogShowsTheStoredEndDayWestOfUtc() {
        val zone = TimeZone.getDefault()
        // The default time zone is JVM-wide, so the finally block restores it for the tests that
        // follow.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Lima"))
        try {
            // prm-0001 ends at 23:59 Lima time, 25 days from today: 04:59 UTC of the day after.
            openMain()
            navigate<Fragment>(R.id.promotion_compliance_fragment, Bundle().apply {
                putString("customerUid", "cli-0001")
                putString("promotionTypeUid", "pt-01")
            })
            pick(R.id.product_category_brand_spinner, "Todas")
            swipe("prm-0001", ItemTouchHelper.LEFT)
            val end = LocalDate.now(ZoneId.of("America/Lima")).plusDays(25)
            // The picker holds days as UTC midnight, so the expected text formats the epoch day in
            // milliseconds in UTC. The stored 04:59 UTC of the following day must still show as
            // the Lima day. SimpleDateFormat takes the month name from the default locale.
            val shown = SimpleDateFormat("dd MMM yyyy").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(end.toEpochDay() * 86_400_000L)
            assertEquals(shown, field("Fecha de fin").text.toString())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun commentWithProblemsTwoIssuesAndAPhotoReachesTheServer() {
        openCompliance()
        tap("Cabecera de góndola")
        tap("Con problemas")
        tap("Material POP dañado o retirado")
        tap("Producto sin stock")
        takePhoto(screen().findViewById(R.id.take_photo_button))
        runWorks { screen().findViewById<View>(R.id.save_comment_button).isEnabled }
        click(screen().findViewById(R.id.save_comment_button))

        runWorks { server.stored("promotionComments").isNotEmpty() && server.uploads().isNotEmpty() }
        val comment = server.stored("promotionComments").single()
        assertEquals("prm-0004", comment.str("promotionUid"))
        assertEquals("3", comment.str("promotionStateId"))
        // Issue ids arrive in this order.
        assertEquals(listOf("2", "3"), comment["promotionIssueIds"]!!.jsonArray.map { it.jsonPrimitive.content })
        assertEquals(setOf(comment.str("uid")), server.uploads().keys)
    }

    /** From the day's visit row to the customer screen with the visit started, then the promotions template. */
    private fun openCompliance() {
        startVisit()
        tap("Cumplimiento de promociones: Precio especial")
    }

    private fun list() = screen().findViewById<RecyclerView>(R.id.promotions_list)

    /** The promotions the compliance list shows. */
    private fun shown() = (0 until list().childCount).map { (list().getChildAt(it).tag as PromotionView).promotion.uid }.toSet()

    /** The host's part: a swipe of [uid]'s row delivered to the list's own ItemTouchHelper callback. */
    private fun swipe(uid: String, direction: Int) {
        // The list's ItemTouchHelper sits among its item decorations, and exactly one must be
        // attached.
        val helper = (0 until list().itemDecorationCount).map { list().getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        val row = (0 until list().childCount).map { list().getChildAt(it) }.single { (it.tag as PromotionView).promotion.uid == uid }
        // Calls the private callback's onSwiped directly with the row's view holder and the
        // direction.
        ReflectionHelpers.getField<ItemTouchHelper.Callback>(helper, "mCallback").onSwiped(list().getChildViewHolder(row), direction)
        // Lets the list redraw after the swipe's changes.
        settle()
    }

    private fun next() = click(screen().findViewById(R.id.next_button))

    /** The input labelled [label]: on the new promotion's current step, else on the shown screen. */
    private fun layout(label: String) = input(label, screen().findViewById<View>(R.id.questions_pager)?.let { page() } ?: screen())

    private fun field(label: String): EditText = layout(label).editText!!

    private fun type(label: String, text: String) {
        field(label).setText(text)
        // Lets the typed text reach the screen's state before the next step.
        settle()
    }

    private fun pick(id: Int, item: String) = pick(screen().findViewById<AutoCompleteTextView>(id), item)

    /** The host's part: the date picker's day chosen and confirmed. */
    private fun pickDate(day: LocalDate) {
        val picker = main.supportFragmentManager.findFragmentByTag("date_dialog") as MaterialDatePicker<*>
        // Selects the day on the picker's date selector, in milliseconds of UTC midnight, then
        // confirms as a tap would.
        ReflectionHelpers.callInstanceMethod<Any>(ReflectionHelpers.getField(picker, "dateSelector"), "select",
            ReflectionHelpers.ClassParameter.from(Long::class.javaPrimitiveType, day.toEpochDay() * 86_400_000L))
        click(picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button))
    }
}
