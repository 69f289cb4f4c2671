/*
 * Checks the API client against the in-process backend. The whitelisted code yields a custom token
 * that signs a Firebase user in, and that user's ID token then opens an API call. A wrong code or
 * an unknown number comes back as the server's message through the failure callbacks.
 */
package com.valleno.tradex.data.api

import com.google.firebase.auth.FirebaseAuth
import com.valleno.tradex.data.BackendTest
import com.valleno.tradex.data.repository.OnAuthenticateCallbacks
import com.valleno.tradex.data.repository.OnPhoneVerificationCallbacks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppServiceHandlerTest : BackendTest() {

    @Test
    fun whitelistedCodeSignsInAndTheIdTokenOpensTheApi() {
        val user = signIn()

        // The user from signIn is Firebase's current one and carries the whitelisted number.
        assertEquals(user.uid, FirebaseAuth.getInstance().currentUser?.uid)
        assertEquals(WHITELISTED_PHONE, user.phoneNumber)
        // AppService calls carry the user's ID token; the server refuses them without it.
        assertTrue(onWorker { service.getSalesTerritories().execute() }.isSuccessful)
    }

    @Test
    fun refusedSignInsReportTheServersAnswer() {
        // Both callbacks answer through done: a success yields the word completed, so it fails the
        // comparison instead of leaving awaitCallback to time out.
        val wrongCode = awaitCallback<String?> { done ->
            service.authenticate(WHITELISTED_PHONE, "000000", object : OnAuthenticateCallbacks {
                override fun onCompleted(message: String) = done("completed")
                override fun onFailed(message: String?) = done(message)
            })
        }
        assertEquals("El código ingresado no es correcto.", wrongCode)

        val unknownPhone = awaitCallback<String?> { done ->
            service.verifyPhoneNumber("+51900000000", "7f3a9c2e51b04d68", object : OnPhoneVerificationCallbacks {
                override fun onVerificationCompleted() = done("completed")
                override fun onVerificationFailed(message: String?) = done(message)
            })
        }
        assertEquals("INVALID_PHONE", unknownPhone)
    }
}
