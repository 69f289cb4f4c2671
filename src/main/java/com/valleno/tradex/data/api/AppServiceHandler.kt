/*
 * Wraps the app's backend HTTP API in one lazily created singleton. One Retrofit builder, with a
 * kotlinx JSON converter and a main-thread callback executor, produces three service interfaces.
 * The phone and upload services use the default client, while the main service's client adds
 * FirebaseUserIdTokenInterceptor. The authentication, phone verification and notification token
 * methods enqueue their calls and turn each outcome into a callback. The remaining methods hand
 * back unexecuted Call objects, so callers choose how to run them.
 */
package com.valleno.tradex.data.api

import android.content.Context
import android.net.Uri
import app.util2.ContentUriRequestBody
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.valleno.tradex.data.api.request.AuthenticateRequest
import com.valleno.tradex.data.api.request.EvaluationFormRegistrationRequest
import com.valleno.tradex.data.api.request.InventoryFormRegistrationRequest
import com.valleno.tradex.data.api.request.ReplaceFormAnswerPhotoRequest
import com.valleno.tradex.data.api.request.SendAssetCheckRequest
import com.valleno.tradex.data.api.request.SendPromotionCheckRequest
import com.valleno.tradex.data.api.request.SendPromotionCommentRequest
import com.valleno.tradex.data.api.request.SendPromotionRequest
import com.valleno.tradex.data.api.request.TaskCommentRequest
import com.valleno.tradex.data.api.request.TaskGoalRequest
import com.valleno.tradex.data.api.request.TaskStateRequest
import com.valleno.tradex.data.api.response.ApiResponseBody
import com.valleno.tradex.data.api.response.AppApiResponse
import com.valleno.tradex.data.api.response.AssetCategoryResponse
import com.valleno.tradex.data.api.response.AssetChecklistItemResponse
import com.valleno.tradex.data.api.response.AssetChecklistNegativeAnswerReasonResponse
import com.valleno.tradex.data.api.response.AssetLocationResponse
import com.valleno.tradex.data.api.response.AssetResponse
import com.valleno.tradex.data.api.response.BooleanApiResponse
import com.valleno.tradex.data.api.response.CustomersResponse
import com.valleno.tradex.data.api.response.CustomizedValuesResponse
import com.valleno.tradex.data.api.response.DailyTasksResponse
import com.valleno.tradex.data.api.response.EvaluationFormResponse
import com.valleno.tradex.data.api.response.FormInventoryResponse
import com.valleno.tradex.data.api.response.GeofenceEventResponse
import com.valleno.tradex.data.api.response.ProductConfigurationResponse
import com.valleno.tradex.data.api.response.PromotionConfigurationResponse
import com.valleno.tradex.data.api.response.PromotionIssueResponse
import com.valleno.tradex.data.api.response.RegisterCustomerResponse
import com.valleno.tradex.data.api.response.RegisterCustomerVisitResponse
import com.valleno.tradex.data.api.response.RegisterEvaluationFormResponse
import com.valleno.tradex.data.api.response.RegisterTaskCommentResponse
import com.valleno.tradex.data.api.response.ReplaceFormAnswerPhotoResponse
import com.valleno.tradex.data.api.response.SalesTerritoryResponse
import com.valleno.tradex.data.api.response.ScheduleExceptionResponse
import com.valleno.tradex.data.api.response.SendAssetCheckResponse
import com.valleno.tradex.data.api.response.SendAssetResponse
import com.valleno.tradex.data.api.response.SendPromotionCheckResponse
import com.valleno.tradex.data.api.response.SendPromotionCommentResponse
import com.valleno.tradex.data.api.response.SendPromotionResponse
import com.valleno.tradex.data.api.response.SendUserLocationResponse
import com.valleno.tradex.data.api.response.TasksResponse
import com.valleno.tradex.data.api.response.UserPermissionsResponse
import com.valleno.tradex.data.entity.Asset
import com.valleno.tradex.data.entity.Customer
import com.valleno.tradex.data.entity.CustomerVisit
import com.valleno.tradex.data.entity.FirebaseNotification
import com.valleno.tradex.data.entity.GeofenceEvent
import com.valleno.tradex.data.entity.TaskWorkLog
import com.valleno.tradex.data.entity.UserLocation
import com.valleno.tradex.data.entity.VerifyPhoneNumberRequest
import com.valleno.tradex.data.repository.OnAppApiCallback
import com.valleno.tradex.data.repository.OnAuthenticateCallbacks
import com.valleno.tradex.data.repository.OnPhoneVerificationCallbacks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

/**
 * The private constructor means the only instance is the one the companion creates, so every
 * caller shares the same three services.
 */
class AppServiceHandler private constructor() {

    private val phoneService: AppPhoneService
    private val awsService: AWSService
    /**
     * The only service built with the interceptor-carrying client, and the one getService exposes.
     */
    private val service: AppService
    companion object Singleton {
        /**
         * The getter is renamed to sharedInstance for Java callers. The lazy delegate uses its
         * default synchronized mode, so concurrent first calls still build a single handler.
         */
        @get:JvmName("sharedInstance")
        val instance: AppServiceHandler by lazy { AppServiceHandler() }

        @JvmStatic
        fun getInstance(): AppServiceHandler = instance
        /**
         * toMediaTypeOrNull returns null only for a malformed string; the non-null assertion would
         * throw while the companion is being initialized.
         */
        val CONTENT_TYPE = "application/json".toMediaTypeOrNull()!!
        /**
         * Read once, when the companion is initialized, so whatever value Remote Config holds at
         * that moment is used for the handler's whole lifetime.
         */
        val BASE_URL = FirebaseRemoteConfig.getInstance().getString("tradex_api_url")
    }

    /**
     * The three services are vals, so they must all be assigned here before the instance can be
     * used.
     */
    init {

        // Used only for the main service, so only its requests pass through
        // FirebaseUserIdTokenInterceptor.
        val client: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(FirebaseUserIdTokenInterceptor())
            .build()

        // Retrofit's baseUrl rejects an empty or unparsable URL with an exception, which would
        // fail this constructor and therefore the lazy instance.
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            // Callbacks come on the main thread, as Retrofit does on Android; a JVM host must be told.
            .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
            .addConverterFactory(Json {
                // Response fields with no matching property are skipped instead of failing
                // deserialization.
                ignoreUnknownKeys = true
                // Properties left at their default values are still written into request bodies,
                // so the server receives every field.
                encodeDefaults = true
            }.asConverterFactory(CONTENT_TYPE))

        // Only the main service goes through the authenticated client
        phoneService = retrofit.build().create(AppPhoneService::class.java)
        // Built before the client is attached, so this service also uses the default client.
        awsService = retrofit.build().create(AWSService::class.java)
        // client(client) changes the shared builder itself. It must come after the two build()
        // calls above; if it came earlier, they would also pick up the token interceptor.
        service = retrofit.client(client).build().create(AppService::class.java)
    }

    /**
     * Sends a phone number and code through the service built without the token interceptor, and
     * reports the result through callbacks on the main thread.
     */
    fun authenticate(phoneNumber: String, code: String, callbacks: OnAuthenticateCallbacks) {
        // enqueue runs the request asynchronously; Retrofit posts each callback through the
        // executor set in init.
        phoneService.authenticate(AuthenticateRequest(phoneNumber, code)).enqueue(object : Callback<AppApiResponse> {
            override fun onFailure(call: Call<AppApiResponse>, t: Throwable) {
                // Transport failures, such as no connection or a timeout, are recorded in
                // Crashlytics before the caller is told.
                FirebaseCrashlytics.getInstance().recordException(t)
                callbacks.onFailed(t.message)
            }

            override fun onResponse(call: Call<AppApiResponse>, response: Response<AppApiResponse>) {
                if (response.isSuccessful) {
                    val result = response.body()!!
                    // A 2xx reply only counts as success when its data is non-empty. Otherwise the
                    // server's message is passed on as the failure reason.
                    if (result.data.isNotEmpty()) {
                        callbacks.onCompleted(result.data)
                    } else {
                        callbacks.onFailed(result.message)
                    }
                } else {
                    try {
                        // Error bodies are parsed with Gson rather than the kotlinx converter. If
                        // the body is missing or cannot be read into a message, the catch below
                        // records the exception and reports its message instead.
                        val errorResult = Gson().fromJson(response.errorBody()?.string(), ApiResponseBody::class.java)
                        callbacks.onFailed(errorResult.message)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        callbacks.onFailed(e.localizedMessage)
                    }
                }
            }
        })
    }

    /**
     * Gives callers direct access to the authenticated service for endpoints this class does not
     * wrap.
     */
    fun getService(): AppService = service


    /**
     * The callback is optional, and unlike the other enqueued calls, failures here are not sent to
     * Crashlytics.
     */
    fun sendFirebaseNotificationToken(firebaseNotificationEntity: FirebaseNotification, callback: OnAppApiCallback?) {
        service.sendNotificationToken(firebaseNotificationEntity).enqueue(object : Callback<AppApiResponse> {
            override fun onFailure(call: Call<AppApiResponse>, t: Throwable) {
                callback?.onFailed(t.message)
            }

            override fun onResponse(call: Call<AppApiResponse>, response: Response<AppApiResponse>) {
                if (response.isSuccessful) {
                    callback?.onSuccessful()
                } else {
                    // Reports the HTTP reason phrase from the raw OkHttp response (for example
                    // "Not Found" for a 404); the error body is not read.
                    callback?.onFailed(response.raw().message)
                }
            }

        })
    }

    //region Photo sending
    suspend fun uploadFile(context: Context, directory: String, uri: Uri): Response<Unit>? {
        // The content resolver supplies the MIME type. When it cannot determine one, the method
        // returns null without sending anything, which callers can tell apart from a failed
        // Response.
        val mimeType = context.contentResolver.getType(uri)
        mimeType?.let {
            // The request body is built from the resolver and the URI and handed straight to the
            // upload service.
            val requestFile = ContentUriRequestBody(context.contentResolver, uri)
            // Runs on the service built without the token interceptor. Because the function
            // suspends, the caller's coroutine waits here for the reply.
            return awsService.uploadFile(mimeType, directory, requestFile)
        }
        return null
    }
    //endregion

    //region Phone verification
    fun verifyPhoneNumber(phoneNumber: String, code: String?, callbacks: OnPhoneVerificationCallbacks) {
        // Uses the service without the token interceptor. The code argument may be null and is
        // passed on as is.
        phoneService.verifyPhoneNumber(VerifyPhoneNumberRequest(phoneNumber, code)).enqueue(object : Callback<AppApiResponse> {
            override fun onFailure(call: Call<AppApiResponse>, t: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(t)
                callbacks.onVerificationFailed(t.message)
            }

            override fun onResponse(call: Call<AppApiResponse>, response: Response<AppApiResponse>) {
                if (response.isSuccessful) {
                    val result = response.body()!!
                    // Verification succeeds only when data is exactly "OK". Any other value
                    // becomes the failure reason as text.
                    if (result.data == "OK") {
                        callbacks.onVerificationCompleted()
                    } else {
                        callbacks.onVerificationFailed(result.data.toString())
                    }
                } else {
                    // Unlike authenticate, a non-2xx reply is not parsed; only the HTTP reason
                    // phrase is reported, and nothing is recorded in Crashlytics.
                    callbacks.onVerificationFailed(response.raw().message)
                }
            }
        })
    }
    //endregion

    fun getCustomizedValues(): Call<CustomizedValuesResponse> = service.getCustomizedValues()
    /**
     * These methods only delegate to the authenticated service and return a Call without running
     * it. The caller must execute or enqueue it, and a Retrofit Call can run only once, so it has
     * to be cloned to retry.
     */
    fun getPromotionConfiguration(): Call<PromotionConfigurationResponse> = service.getPromotionConfiguration()
    fun getProductConfiguration(): Call<ProductConfigurationResponse> = service.getProductConfiguration()
    fun getPromotionIssues(): Call<PromotionIssueResponse> = service.getPromotionIssues()
    fun getUserPermissions(): Call<UserPermissionsResponse> = service.getUserPermissions()
    fun getTasks(): Call<TasksResponse> = service.getTasks()
    fun getDailyTasks(): Call<DailyTasksResponse> = service.getDailyTasks()
    fun updateTaskState(request: TaskStateRequest): Call<BooleanApiResponse> = service.updateTaskState(request)
    fun registerTaskComment(request: TaskCommentRequest): Call<RegisterTaskCommentResponse> = service.registerTaskComment(request)
    fun registerTaskWorkLog(workLog: TaskWorkLog): Call<BooleanApiResponse> = service.registerTaskWorkLog(workLog)
    fun updateTaskGoal(request: TaskGoalRequest): Call<BooleanApiResponse> = service.updateTaskGoal(request)
    fun getAssetChecklistNegativeAnswerReasons(): Call<AssetChecklistNegativeAnswerReasonResponse> = service.getAssetChecklistNegativeAnswerReasons()
    fun getAssetLocations(): Call<AssetLocationResponse> = service.getAssetLocations()
    fun getAssetChecklist(): Call<AssetChecklistItemResponse> = service.getAssetChecklist()
    fun getAssets(): Call<AssetResponse> = service.getAssets()
    fun getAssetCategories(): Call<AssetCategoryResponse> = service.getAssetCategories()
    fun getSalesTerritories(): Call<SalesTerritoryResponse> = service.getSalesTerritories()
    fun getCustomers(): Call<CustomersResponse> = service.getCustomers()
    fun registerCustomer(customer: Customer): Call<RegisterCustomerResponse> = service.registerCustomer(customer)
    fun registerCustomerVisit(customerVisit: CustomerVisit): Call<RegisterCustomerVisitResponse> = service.registerCustomerVisit(customerVisit)
    fun getScheduleExceptions(): Call<ScheduleExceptionResponse> = service.getScheduleExceptions()
    fun registerEvaluationForm(request: EvaluationFormRegistrationRequest): Call<RegisterEvaluationFormResponse> = service.registerEvaluationForm(request)
    /**
     * Returns the generic AppApiResponse rather than an endpoint-specific response type.
     */
    fun registerInventoryForm(request: InventoryFormRegistrationRequest): Call<AppApiResponse> = service.registerInventoryForm(request)
    /**
     * The new flag is forwarded unchanged, and the service decides how it changes the request.
     */
    fun sendAsset(new: Boolean, asset: Asset): Call<SendAssetResponse> = service.sendAsset(new, asset)
    fun sendAssetCheck(new: Boolean, request: SendAssetCheckRequest): Call<SendAssetCheckResponse> = service.sendAssetCheck(new, request)
    fun replaceFormAnswerPhotos(request: ReplaceFormAnswerPhotoRequest): Call<ReplaceFormAnswerPhotoResponse> = service.replaceFormAnswerPhotos(request)
    /**
     * Delegates to getEvaluationForm on the authenticated service.
     */
    fun getEvaluationFormTemplates(): Call<EvaluationFormResponse> = service.getEvaluationForm()
    fun getInventoryFormTemplates(): Call<FormInventoryResponse> = service.getFormInventory()
    fun sendPromotion(request: SendPromotionRequest): Call<SendPromotionResponse> = service.sendPromotion(request)
    fun updatePromotion(request: SendPromotionRequest): Call<SendPromotionResponse> = service.updatePromotion(request)
    fun sendUserLocation(userLocation: UserLocation): Call<SendUserLocationResponse> = service.sendUserLocation(userLocation)
    fun sendPromotionCheck(request: SendPromotionCheckRequest): Call<SendPromotionCheckResponse> = service.sendPromotionCheck(request)
    fun sendPromotionComment(request: SendPromotionCommentRequest): Call<SendPromotionCommentResponse> = service.sendPromotionComment(request)
    /**
     * Like the methods above, this returns an unexecuted Call that the caller must run.
     */
    fun sendGeofenceEvent(request: GeofenceEvent): Call<GeofenceEventResponse> = service.sendGeofenceEvent(request)

}
