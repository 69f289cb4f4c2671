/*
 * The Retrofit contract for the app's main backend. GET calls take no parameters and pull
 * reference data and assignments: tasks, assets, customers, promotions, products, forms,
 * permissions, territories, schedule exceptions and global parameters. POST and PUT calls push
 * records such as task state, goals, comments, work logs, asset and promotion checks, visits,
 * locations, geofence events and notification tokens. Every method returns an unstarted Call, so
 * nothing is sent until the caller executes or enqueues it.
 */
package com.valleno.tradex.data.api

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
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * The paths have no leading slash, so Retrofit appends them to the base URL's path, and that base
 * URL must end in '/'.
 */
interface AppService {
    /**
     * A Call can run only once; a retry needs call.clone() or a fresh method call.
     */
    @GET("activation-task-by-user")
    fun getTasks(): Call<TasksResponse>

    @POST("form/inventory")
    fun registerInventoryForm(@Body request: InventoryFormRegistrationRequest): Call<AppApiResponse>

    /**
     * The state and goal updates share the BooleanApiResponse type with registerTaskWorkLog.
     */
    @POST("activation-task/state")
    fun updateTaskState(@Body request: TaskStateRequest): Call<BooleanApiResponse>

    @POST("activation-task/goal")
    fun updateTaskGoal(@Body request: TaskGoalRequest): Call<BooleanApiResponse>

    /**
     * This call, the other asset sync calls below and getAssets take no parameters, so each sends
     * the same request every time.
     */
    @GET("asset/category/sync")
    fun getAssetCategories(): Call<AssetCategoryResponse>

    @GET("asset/checklist-item/sync")
    fun getAssetChecklist(): Call<AssetChecklistItemResponse>

    @GET("asset/checklist-negative-answer-reason/sync")
    fun getAssetChecklistNegativeAnswerReasons(): Call<AssetChecklistNegativeAnswerReasonResponse>

    @GET("asset/location/sync")
    fun getAssetLocations(): Call<AssetLocationResponse>

    @GET("asset/sync")
    fun getAssets(): Call<AssetResponse>

    /**
     * generatePhotoUrl goes into the query string as "true" or "false" through the Boolean's
     * toString, while the check itself travels as the body.
     */
    @POST("asset/check")
    fun sendAssetCheck(@Query("generatePhotoUrl") generatePhotoUrl: Boolean,
                       @Body request: SendAssetCheckRequest): Call<SendAssetCheckResponse>

    /**
     * This sends the Asset entity itself as the body and takes the same generatePhotoUrl flag as
     * sendAssetCheck.
     */
    @POST("asset")
    fun sendAsset(@Query("generatePhotoUrl") generatePhotoUrl: Boolean,
                  @Body asset: Asset): Call<SendAssetResponse>

    @POST("promotion/check")
    fun sendPromotionCheck(@Body request: SendPromotionCheckRequest): Call<SendPromotionCheckResponse>

    @POST("promotion/comment")
    fun sendPromotionComment(@Body request: SendPromotionCommentRequest): Call<SendPromotionCommentResponse>

    @GET("customer")
    fun getCustomers(): Call<CustomersResponse>

    @GET("promotion-configuration")
    fun getPromotionConfiguration(): Call<PromotionConfigurationResponse>

    @GET("promotion-issue/sync")
    fun getPromotionIssues(): Call<PromotionIssueResponse>

    @GET("product-configuration")
    fun getProductConfiguration(): Call<ProductConfigurationResponse>

    @GET("get-user-permissions")
    fun getUserPermissions(): Call<UserPermissionsResponse>

    /**
     * The form/evaluation path is read here by GET and written by registerEvaluationForm through
     * POST, and form/inventory pairs the same way.
     */
    @GET("form/evaluation")
    fun getEvaluationForm(): Call<EvaluationFormResponse>

    /**
     * Each request carries one GeofenceEvent, so several events take several calls.
     */
    @POST("geofence-event")
    fun sendGeofenceEvent(@Body geofenceEvent: GeofenceEvent): Call<GeofenceEventResponse>

    @POST("customer/visit")
    fun registerCustomerVisit(@Body customerVisit: CustomerVisit): Call<RegisterCustomerVisitResponse>

    @GET("collaborator/schedule-exceptions/sync")
    fun getScheduleExceptions(): Call<ScheduleExceptionResponse>

    /**
     * Each call posts a single UserLocation.
     */
    @POST("user/location")
    fun sendUserLocation(@Body userLocation: UserLocation): Call<SendUserLocationResponse>

    @GET("daily-task/v2")
    fun getDailyTasks(): Call<DailyTasksResponse>

    @GET("sales-territory")
    fun getSalesTerritories(): Call<SalesTerritoryResponse>

    /**
     * This returns RegisterTaskCommentResponse, unlike the state and goal updates, which share
     * BooleanApiResponse.
     */
    @POST("activation-task/comment")
    fun registerTaskComment(@Body request: TaskCommentRequest): Call<RegisterTaskCommentResponse>

    @POST("form/evaluation")
    fun registerEvaluationForm(@Body request: EvaluationFormRegistrationRequest): Call<RegisterEvaluationFormResponse>

    /**
     * Creating and updating a promotion use the same path and request type and differ only by POST
     * versus PUT.
     */
    @POST("promotion")
    fun sendPromotion(@Body request: SendPromotionRequest): Call<SendPromotionResponse>

    @PUT("promotion")
    fun updatePromotion(@Body request: SendPromotionRequest): Call<SendPromotionResponse>

    @GET("global-parameter")
    fun getCustomizedValues(): Call<CustomizedValuesResponse>

    /**
     * Like sendAsset and sendGeofenceEvent, this sends an entity class as the body rather than a
     * request wrapper.
     */
    @POST("customer")
    fun registerCustomer(@Body customer: Customer): Call<RegisterCustomerResponse>

    @POST("activation-task-worklog")
    fun registerTaskWorkLog(@Body taskWorkLog: TaskWorkLog): Call<BooleanApiResponse>

    @GET("form/inventory")
    fun getFormInventory(): Call<FormInventoryResponse>

    /**
     * This POSTs to a sub-path of form/evaluation, apart from the form registration call.
     */
    @POST("form/evaluation/answers")
    fun replaceFormAnswerPhotos(@Body request: ReplaceFormAnswerPhotoRequest): Call<ReplaceFormAnswerPhotoResponse>

    /**
     * This sends a FirebaseNotification entity and gets back the generic AppApiResponse, the same
     * type registerInventoryForm returns.
     */
    @POST("notifications/token")
    fun sendNotificationToken(@Body firebaseNotification: FirebaseNotification): Call<AppApiResponse>
}
