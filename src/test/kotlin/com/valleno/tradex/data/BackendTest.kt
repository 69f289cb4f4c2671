package com.valleno.tradex.data

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.repository.OnAuthenticateCallbacks
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Tests that go through the real API client and database to the backend stand-in, which runs
 * in-process on the port of the remote-config default tradex_api_url.
 */
abstract class BackendTest {
    protected val context: Context = ApplicationProvider.getApplicationContext()
    protected val db: AppDatabase by lazy { AppDatabase.getInstance(context) }
    protected val service: AppServiceHandler get() = AppServiceHandler.getInstance()
    protected val server = BackendServer()
    private val worker = Executors.newSingleThreadExecutor()

    @Before
    fun startServer() {
        server.start()
    }

    @After
    fun stopServer() {
        server.stop()
        worker.shutdown()
    }

    /** Room refuses queries on the main thread, where Robolectric runs the test. */
    protected fun <T> onWorker(block: () -> T): T = worker.submit(block).get(60, TimeUnit.SECONDS)

    /** What a callback API hands to `done`; the main looper runs meanwhile (Room's LiveData posts there). */
    protected fun <T> awaitCallback(call: (done: (T) -> Unit) -> Unit): T {
        val result = CompletableFuture<T>()
        call { result.complete(it) }
        val deadline = System.currentTimeMillis() + 30_000
        while (!result.isDone && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        check(result.isDone) { "no answer within 30 s" }
        return result.get()
    }

    protected fun <T> LiveData<T>.await(): T = awaitCallback { done -> observeForever { done(it) } }

    /** The whitelisted sign-in of the phone-auth screen: backend code → custom token → Firebase user. */
    protected fun signIn(): FirebaseUser {
        val (token, error) = awaitCallback<Pair<String?, String?>> { done ->
            service.authenticate(WHITELISTED_PHONE, "246810", object : OnAuthenticateCallbacks {
                override fun onCompleted(message: String) = done(message to null)
                override fun onFailed(message: String?) = done(null to message)
            })
        }
        checkNotNull(token) { "authenticate failed: $error" }
        return FirebaseAuth.getInstance().signInWithCustomToken(token).result.user!!
    }

    protected fun List<JsonObject>.uids() = map { it["uid"]?.jsonPrimitive?.contentOrNull }

    protected fun JsonObject.str(key: String) = this[key]?.jsonPrimitive?.contentOrNull

    companion object {
        const val WHITELISTED_PHONE = "+51912345678"
    }
}
