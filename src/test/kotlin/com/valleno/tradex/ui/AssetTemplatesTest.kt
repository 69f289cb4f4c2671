package com.valleno.tradex.ui

import android.location.Location
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import app.location.LocationTracker
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.valleno.tradex.R
import kotlinx.serialization.json.jsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The customer's promotion-compliance and asset templates after the app's own full sync, and the
 * asset screens the asset template leads to: a check of an asset and a new asset, each sent on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the customer's four templates fit on it
class AssetTemplatesTest : ScreenTest() {

    @Test
    fun assetTemplateOpensTheAssetsAndACheckReachesTheServer() {
        val templates = openCustomer()
        assertTrue(templates.containsAll(listOf("Cumplimiento de promociones: Precio especial", "Revisión de activos")))
        tap("Revisión de activos")
        val assets = texts(screen())
        assertTrue(assets.containsAll(listOf("RV-000154", "EX-000872")))
        assertFalse("CH-000311" in assets)

        tap("RV-000154")
        val back = screen().findViewById<View>(R.id.back_button)
        assertFalse(back.isShown)
        tap("Sí", page())
        assertTrue(back.isShown)
        tap("Sí", page())
        tap("Sí", page())
        tap("No", page()) // "Contiene productos de la competencia": the expected answer
        pick("Exterior del local")
        takePhoto()
        page().findViewById<TextView>(R.id.comment_edit_text).text = "Todo en orden"
        finish()

        val check = server.stored("assetChecks").single()
        assertEquals("ast-0001", check.str("assetUid"))
        assertEquals(listOf("1", "2", "3", "4"), check["positiveChecklistItemIds"]!!.jsonArray.map { it.toString() })
        assertEquals("2", check.str("assetLocationId"))
        assertEquals("Todo en orden", check.str("comment"))
        assertEquals("image/jpeg", server.uploads()[check.str("uid")]!!.contentType)
    }

    @Test
    fun newAssetFromTheAssetListReachesTheServer() {
        openCustomer()
        tap("Revisión de activos")
        click(screen().findViewById(R.id.new_asset_button))
        pick("Refrigeradora vertical")
        pick("Exterior del local")
        page().findViewById<TextView>(R.id.text_edittext).text = "RV-000990"
        tap("Siguiente")
        click(page().findViewById<TextInputLayout>(R.id.date_control).findViewById(com.google.android.material.R.id.text_input_end_icon))
        // The date picker's confirm.
        val picker = main.supportFragmentManager.findFragmentByTag("date_dialog") as MaterialDatePicker<*>
        click(picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button))
        takePhoto()
        tap("Sí", page())
        tap("Sí", page())
        tap("No", page())
        page().findViewById<TextView>(R.id.comment_edit_text).text = "Instalada hoy"
        finish()

        val asset = server.stored("assets").single { it.str("code") == "RV-000990" }
        assertEquals(listOf("cli-0001", "4", "2", "Instalada hoy"), listOf("customerUid", "assetCategoryId", "assetLocationId", "comment").map { asset.str(it) })
        val check = server.stored("assetChecks").single()
        assertEquals(asset.str("uid"), check.str("assetUid"))
        assertTrue(check.str("uid") in server.uploads())
    }

    /** From the day's tasks to the customer screen with the visit started; returns what it lists. */
    private fun openCustomer(): List<String> {
        // Play services' answer to the app's last-location request.
        LocationTracker.getInstance(context).lastLocation.postValue(Location("fused").apply { latitude = -11.9936; longitude = -77.0561 })
        startVisit()
        return texts(screen())
    }

    private fun pick(item: String) = pick(page().findViewById<AutoCompleteTextView>(R.id.spinner_options), item)

    private fun takePhoto() = takePhoto(page().findViewById(R.id.photo_item))

    /** "Finalizar", its confirmation, then the works until the check and its photo reach the server. */
    private fun finish() {
        tap("Finalizar")
        confirm()
        runWorks { server.stored("assetChecks").isNotEmpty() && server.uploads().isNotEmpty() }
    }
}
