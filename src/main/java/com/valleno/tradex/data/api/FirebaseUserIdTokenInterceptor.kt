package com.valleno.tradex.data.api

import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs each AppService request with the signed-in user's Firebase ID token. Without a user the
 * request goes out unsigned and the server refuses it.
 */
class FirebaseUserIdTokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val user = FirebaseAuth.getInstance().currentUser
            ?: return chain.proceed(chain.request())
        // Requests run on OkHttp's or a worker's thread, so waiting for the token here is allowed.
        val token = Tasks.await(user.getIdToken(false)).token
        return chain.proceed(
            chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        )
    }
}
