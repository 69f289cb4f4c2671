/*
 * A Retrofit contract for two POST calls, phone number verification and user authentication. Each
 * sends a request object as the body and returns a Call that the caller executes or enqueues.
 */
package com.valleno.tradex.data.api

import com.valleno.tradex.data.api.request.AuthenticateRequest
import com.valleno.tradex.data.api.response.AppApiResponse
import com.valleno.tradex.data.entity.VerifyPhoneNumberRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AppPhoneService {

    @POST("phone/verification")
    fun verifyPhoneNumber(@Body request: VerifyPhoneNumberRequest): Call<AppApiResponse>

    @POST("user/authentication")
    fun authenticate(@Body request: AuthenticateRequest): Call<AppApiResponse>
}
