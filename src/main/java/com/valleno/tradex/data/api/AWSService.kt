package com.valleno.tradex.data.api

import le.a0_2
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

interface AWSService {
    @PUT
    suspend fun uploadFile(@Header("Content-Type") contentType: String,
                           @Url url: String,
                           @Body body: a0_2): Response<Unit>
}
