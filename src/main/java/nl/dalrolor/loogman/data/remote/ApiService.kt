/*
 * Declares the backend's HTTP endpoints for Retrofit and builds the service that calls them. Each
 * method is one call. A {userId} or {branchId} in a path is filled from the matching @Path
 * argument. The return type sets how the call runs: Observable through the RxJava2 adapter, Call
 * for a call the caller runs itself, and suspend functions for coroutines. Several endpoints are
 * declared twice, once as Observable and once as suspend, so both kinds of caller reach the same
 * path. Creator puts the base address, converter and adapter in one place.
 */
package nl.dalrolor.loogman.data.remote

import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.Observable
import kotlinx.serialization.json.Json
import nl.dalrolor.loogman.data.model.AddressRequest
import nl.dalrolor.loogman.data.model.AutoFillRequest
import nl.dalrolor.loogman.data.model.AutofillResponse
import nl.dalrolor.loogman.data.model.CancelInvoicePaymentRequest
import nl.dalrolor.loogman.data.model.CancelInvoicePaymentResponse
import nl.dalrolor.loogman.data.model.DetailInfoDTO
import nl.dalrolor.loogman.data.model.InvoicePaymentFormRequest
import nl.dalrolor.loogman.data.model.InvoicePaymentFormResponse
import nl.dalrolor.loogman.data.model.PrivacyItem
import nl.dalrolor.loogman.data.model.SparenModel
import nl.dalrolor.loogman.data.model.TermsRequest
import nl.dalrolor.loogman.data.model.TermsResponse
import nl.dalrolor.loogman.data.model.Transaction
import nl.dalrolor.loogman.data.model.UserDataResponse
import nl.dalrolor.loogman.data.model.UserModel
import nl.dalrolor.loogman.data.model.UserPageResponse
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.model.deepLink.AuthenticationData
import nl.dalrolor.loogman.data.model.deepLink.DeeplinkRequest
import nl.dalrolor.loogman.data.model.deepLink.DeeplinkResponse
import nl.dalrolor.loogman.data.model.pay.BranchesResponse
import nl.dalrolor.loogman.data.model.pay.PaymentMethodsResponse
import nl.dalrolor.loogman.data.model.pay.PreferredBranchRequest
import nl.dalrolor.loogman.data.model.pay.ProductsResponse
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's backend. Every path is relative to [Creator.baseUrl].
 */
interface ApiService {

    /**
     * Wrapping the result in Response keeps the status code and raw body, so a non-2xx reply
     * arrives as a value rather than as an error.
     */
    @POST("login/email")
    fun checkEmail(@Body body: HashMap<String, Any>): Observable<Response<ResponseBody>>

    @POST("deeplink")
    fun getDeepLinkData(@Body request: DeeplinkRequest): Observable<DeeplinkResponse>

    /**
     * Sent form-encoded with the single field refresh_token. It returns a Call, so the caller runs
     * it, synchronously or by enqueue, outside any Rx chain.
     */
    @FormUrlEncoded
    @POST("users/{userId}/token")
    fun refreshToken(@Path("userId") userId: Long, @Field("refresh_token") refreshToken: String): Call<AuthenticationData>

    /**
     * The body map is sent as a JSON object, and the reply is kept as an untyped JsonObject.
     */
    @POST("users/{userId}/register")
    fun registerUser(@Path("userId") userId: Long, @Body body: HashMap<String, Any>): Observable<JsonObject>

    @GET("users/{userId}")
    fun getUser(@Path("userId") userId: Long): Observable<UserModel>

    @PUT("users/{userId}")
    fun updateUser(@Path("userId") userId: Long, @Body body: HashMap<String, Any>): Observable<UserModel>

    @PUT("users/{userId}/address")
    fun updateUserAddress(@Path("userId") userId: Long, @Body body: AddressRequest): Observable<UserModel>

    /**
     * Multipart upload. The part's name and media type come from how the caller built the
     * MultipartBody.Part.
     */
    @Multipart
    @POST("users/{userId}/photo")
    fun updateUserPhoto(@Part photo: MultipartBody.Part, @Path("userId") userId: Long): Observable<UserModel>

    @POST("address/autofill")
    fun getAutoFill(@Body body: AutoFillRequest): Observable<AutofillResponse>

    @POST("users/{userId}/license-plates")
    fun addLicensePlate(@Path("userId") userId: Long, @Body body: HashMap<String, Any>): Observable<UserModel>

    @HTTP(method = "DELETE", path = "users/{userId}/license-plates", hasBody = true)
    fun deleteLicensePlate(@Path("userId") userId: Long, @Body body: HashMap<String, Any>): Observable<UserModel>

    /**
     * As a suspend function it returns the parsed body directly and throws HttpException on a
     * non-2xx status.
     */
    @PUT("users/{userId}/preferred-branch")
    suspend fun updatePreferredBranch(@Path("userId") userId: Long, @Body body: PreferredBranchRequest): UserModel

    @POST("users/{userId}/logout")
    fun logOut(@Path("userId") userId: Long, @Body body: HashMap<String, Any>): Observable<UserModel>

    @DELETE("users/{userId}")
    suspend fun deleteAccount(@Path("userId") userId: Long): WasAppPopupData?

    @DELETE("users/{userId}")
    fun deleteAccountRx(@Path("userId") userId: Long): Observable<WasAppPopupData>

    @GET("users/{userId}/terms")
    fun getTerms(@Path("userId") userId: Long): Observable<TermsResponse>

    /**
     * Response<Void> gives the status without parsing any body.
     */
    @POST("users/{userId}/terms")
    fun acceptTerms(@Path("userId") userId: Long, @Body body: TermsRequest): Observable<Response<Void>>

    /**
     * Same name as the call above, but posts to the top-level terms path with no user id; the
     * argument list picks the overload.
     */
    @POST("terms")
    fun acceptTerms(@Body body: TermsRequest): Observable<Response<Void>>

    /**
     * The body maps each key to a Boolean flag.
     */
    @POST("privacy-policy")
    fun setPrivacyPolicyAccepted(@Body body: HashMap<String, Boolean>): Observable<ResponseBody>

    @GET("users/{userId}/payment-policy")
    fun getPaymentPolicy(@Path("userId") userId: Long): Observable<PrivacyItem>

    @GET("users/{userId}/saving-spending")
    fun getUserSavingSpending(@Path("userId") userId: Long): Observable<UserDataResponse>

    @GET("users/{userId}/saving-spending")
    suspend fun getUserSavingSpendingKt(@Path("userId") userId: Long): UserDataResponse

    @GET("saving-options")
    fun getSaving(): Observable<List<SparenModel>>

    @GET("users/{userId}/transactions")
    fun getTransactions(@Path("userId") userId: Long): Observable<List<Transaction>>

    /**
     * Returns only the status, like the terms calls.
     */
    @POST("users/{userId}/screenshot")
    fun notifyScreenShot(@Path("userId") userId: Long, @Body body: HashMap<String, Any>): Observable<Response<Void>>

    @POST("users/{userId}/report")
    fun sendReport(@Path("userId") userId: Long, @Body body: HashMap<String, String>): Observable<ResponseBody>

    @GET("users/{userId}/status")
    fun statusData(@Path("userId") userId: Long): Observable<UserPageResponse>

    @GET("users/{userId}/status")
    suspend fun statusDataKt(@Path("userId") userId: Long): UserPageResponse

    /**
     * The invoice-payment page comes back in the same UserPageResponse shape as the status call.
     */
    @GET("users/{userId}/invoice-payment")
    fun invoicePaymentPageData(@Path("userId") userId: Long): Observable<UserPageResponse>

    @POST("users/{userId}/invoice-payment")
    fun sendForm(@Path("userId") userId: Long, @Body body: InvoicePaymentFormRequest): Observable<InvoicePaymentFormResponse>

    /**
     * The suspend form of the cancel call; cancelInvoicingRx posts to the same path for Rx
     * callers.
     */
    @POST("users/{userId}/invoice-payment/cancel")
    suspend fun cancelInvoicing(@Path("userId") userId: Long, @Body body: CancelInvoicePaymentRequest): CancelInvoicePaymentResponse

    @POST("users/{userId}/invoice-payment/cancel")
    fun cancelInvoicingRx(@Path("userId") userId: Long, @Body body: CancelInvoicePaymentRequest): Observable<CancelInvoicePaymentResponse>

    /**
     * The branch, product, payment-method and info calls are suspend-only and have no Observable
     * form.
     */
    @GET("branches")
    suspend fun getBranches(): BranchesResponse

    @GET("branches/{branchId}/products")
    suspend fun getProductsForBranch(@Path("branchId") branchId: Int): ProductsResponse

    /**
     * Each argument becomes a query parameter. For example, variantId 3, productId 7 and branchId
     * 2 give payment-methods?variant_id=3&product_id=7&branch_id=2.
     */
    @GET("payment-methods")
    suspend fun getPaymentMethods(
        @Query("variant_id") variantId: Int,
        @Query("product_id") productId: Int,
        @Query("branch_id") branchId: Int
    ): PaymentMethodsResponse

    @GET("loogman-pay/info")
    suspend fun getInfoData(): DetailInfoDTO

    /**
     * Holds the base address and the factory. Nothing is cached, so each newApiService call builds
     * a new Retrofit instance.
     */
    object Creator {
        /** The backend's address: the system property [BASE_URL_PROPERTY] when set, else the live server. */
        const val BASE_URL_PROPERTY = "loogman.api.url"

        /**
         * The property is read on every call. Retrofit's builder requires a base URL ending in
         * "/", so the relative paths above resolve beneath it.
         */
        fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY) ?: "https://www.wash-service.example/api/v8/"

        /**
         * The kotlinx Json passed to the converter skips fields a model does not declare. The Rx
         * adapter is what lets the Observable methods be called at all.
         */
        fun newApiService(client: OkHttpClient, gson: Gson): ApiService =
            Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(JsonConverterFactory(gson, Json { ignoreUnknownKeys = true }))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService::class.java)
    }
}
