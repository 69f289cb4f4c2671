/*
 * Drives the forms of a started visit, the evaluation and the product inventory, and checks what
 * reaches the server. The two evaluation tests differ only in whether the inventory was opened
 * from inside the evaluation first. The inventory test saves two products, reopens one, deletes it
 * and checks that only the kept one is sent. Helpers find rows and fields by their visible text,
 * and pickDay reaches the CalendarView's listener by reflection.
 */
package com.valleno.tradex.ui

import android.view.View
import android.widget.CalendarView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.valleno.tradex.R
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The forms a rep fills during a visit: from the day's visit row, "Iniciar visita", then the
 * evaluation or inventory template of the customer screen.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that every question of the evaluation form is laid out.
@Config(qualifiers = "h2000dp")
class FormScreensTest : ScreenTest() {

    @Test
    fun evaluationFinishedWithoutOpeningItsInventoryReachesTheServer() {
        startVisit()
        tap("Evaluación de punto de venta")
        answerAndFinishEvaluation()
        // The inventory was never opened, so no inventory application is sent.
        assertEquals(emptyList<JsonObject>(), server.stored("inventoryFormApplications"))
    }

    @Test
    fun evaluationFinishedAfterItsInventoryReachesTheServerWithBoth() {
        startVisit()
        tap("Evaluación de punto de venta")
        // Opens the inventory from inside the evaluation. The back press below returns to the
        // evaluation before it is answered.
        tap("Ir a Inventario de productos")
        tap("Néctar de durazno 1 L")
        field("Cantidad en stock").setText("6")
        tap("Guardar")
        main.onBackPressedDispatcher.onBackPressed()
        runMainLooper()
        answerAndFinishEvaluation()
        val inventory = server.stored("inventoryFormApplications").single()
        // Question type 2 carries "mu-und" although the test never typed it.
        assertEquals(listOf("1" to "6", "2" to "mu-und"), inventory.answers("productAnswers", "formQuestionTypeId"))
    }

    @Test
    fun inventoryTakesProductsByTheirLabelsAndSendsTheOneKept() {
        startVisit()
        tap("Inventario de productos Valle Dorado")
        tap("Néctar de durazno 1 L")
        field("Cantidad en stock").setText("24")
        field("Precio de venta (S/)").setText("3.80")
        // CalendarView months count from 0, so month 0 here comes out as "01" in the date asserted
        // at the end.
        pickDay(screen().findViewById(R.id.expiration_date_calendar), 2026, 0, 15)
        tap("Guardar")
        tap("Néctar de mango 1 L")
        field("Cantidad en stock").setText("5")
        field("Precio de venta (S/)").setText("4")
        tap("Guardar")

        click(main.findViewById(R.id.menu_view_inventory_detail))
        // Opened again and saved, a product keeps its answers in their fields and gets no date it had not.
        tap("Valle Dorado Néctar de mango 1 L")
        tap("Guardar")
        val mango = onWorker {
            // Reads the stored answers of the reopened product straight from the Room database's
            // SQLite helper, ordered by question type.
            db.openHelper.readableDatabase.query("SELECT a.productQuestionTypeId, a.value FROM product_form_answer a JOIN product_form_application p " +
                "ON a.productFormApplicationUid = p.uid WHERE p.productUid = ? ORDER BY 1", arrayOf("prd-0002")).use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toList()
            }
        }
        // There is no type 4 row: reopening and saving added no date to this product.
        assertEquals(listOf("1" to "5", "2" to "mu-und", "3" to "4"), mango)
        click(row("Valle Dorado Néctar de mango 1 L").findViewById(R.id.delete_button))
        confirm()
        tap("Finalizar inventario")
        confirm()

        runWorks { server.stored("inventoryFormApplications").isNotEmpty() }
        val inventory = server.stored("inventoryFormApplications").single()
        // Only the product that was not deleted is sent.
        assertEquals(listOf("prd-0001"), inventory["products"]!!.jsonArray.map { it.jsonObject.str("productUid") })
        assertEquals(listOf("1" to "24", "2" to "mu-und", "3" to "3.80", "4" to "2026-01-15"), inventory.answers("productAnswers", "formQuestionTypeId"))
    }

    /** Answers the required questions and the photo, finishes the form and waits for the server. */
    private fun answerAndFinishEvaluation() {
        tap("Sí")
        row("Número de frentes de néctar Valle Dorado 1 L").findViewById<TextInputLayout>(R.id.answer_option_numeric_control).editText!!.setText("12")
        tap("Néctar Real")
        takePhoto(row("Tome una foto del anaquel").findViewById(R.id.answer_option_photo_control))
        // Finishing waits until exactly one form_answer of question type 6 holds a value. This
        // check follows the photo step.
        runWorks { onWorker { db.openHelper.readableDatabase.query("SELECT * FROM form_answer WHERE formQuestionTypeId = 6 AND value IS NOT NULL").use { it.count } } == 1 }
        tap("Finalizar formulario")
        confirm()

        runWorks { server.stored("evaluationFormApplications").isNotEmpty() && server.uploads().isNotEmpty() }
        val answers = server.stored("evaluationFormApplications").single()["answers"]!!.jsonArray.map { it.jsonObject }
        // Each of the three questions must have exactly one answer, or `single` throws.
        assertEquals(listOf("SI", "12", "NECTAR_REAL"), listOf("fq-01", "fq-04", "fq-05").map { q -> answers.single { it.str("formQuestionUid") == q }.str("value") })
        // The only upload is keyed by the uid of the fq-02 answer.
        assertEquals(setOf(answers.single { it.str("formQuestionUid") == "fq-02" }.str("uid")), server.uploads().keys)
    }

    private fun JsonObject.answers(key: String, type: String) =
        this[key]!!.jsonArray.map { it.jsonObject }.map { it.str(type)!! to it.str("value")!! }.sortedBy { it.first }

    /** The host's part: the day tapped in the calendar reaches the listener the screen set on it. */
    private fun pickDay(calendar: CalendarView, year: Int, month: Int, day: Int) {
        // CalendarView keeps its behaviour in a private delegate, which is read by reflection.
        val delegate = CalendarView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }.get(calendar)!!
        // Walks the delegate's class and its superclasses for the first field of listener type,
        // then calls that listener as a tap on the day would.
        val listener = generateSequence<Class<*>>(delegate.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
            .first { it.type == CalendarView.OnDateChangeListener::class.java }.apply { isAccessible = true }.get(delegate)
        (listener as CalendarView.OnDateChangeListener).onSelectedDayChange(calendar, year, month, day)
    }

    /** The product form's field labelled [label]. */
    private fun field(label: String): EditText = input(label).editText!!

    /** The list row that shows [text]. */
    private fun row(text: String): View {
        // Throws with the missing text when nothing on screen shows it.
        var view = find(main.window.decorView, text) ?: error("no $text")
        // Climbs parents until the view whose parent is the RecyclerView, which is the row itself.
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }
}
