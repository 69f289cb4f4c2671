/*
 * A Retrofit call that PUTs a caller-built body to a full URL given per request, with the
 * Content-Type header also set by the caller.
 */
package com.valleno.tradex.data.api

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

interface AWSService {
    @PUT
    suspend fun uploadFile(@Header("Content-Type") contentType: String,
                           @Url url: String,
                           @Body body: RequestBody): Response<Unit>
}
