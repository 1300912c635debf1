/*
 * Manages the signed-in user's data: requests go out through ApiService, the returned UserModel is
 * stored in AppPreferences, and changes are announced by posting UserUpdateEvent on the EventBus.
 * Most Rx methods subscribe on the io scheduler and deliver on the main thread. They apply side
 * effects to the returned model in doOnNext and log failures in doOnError, usually through a
 * dedicated logger object. Suspend variants call the API directly and either catch exceptions or
 * let them propagate. Two lists of page components are cached in memory and reused until a reload
 * is requested. Most calls read the user id from preferences at the moment they are made.
 */
package nl.dalrolor.loogman.data.repo.user

import android.net.Uri
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.event.syncEvents.UserUpdateEvent
import nl.dalrolor.loogman.data.model.Address
import nl.dalrolor.loogman.data.model.AddressRequest
import nl.dalrolor.loogman.data.model.AutoFillRequest
import nl.dalrolor.loogman.data.model.AutofillResponse
import nl.dalrolor.loogman.data.model.CancelInvoicePaymentRequest
import nl.dalrolor.loogman.data.model.CancelInvoicePaymentResponse
import nl.dalrolor.loogman.data.model.InvoicePaymentFormRequest
import nl.dalrolor.loogman.data.model.InvoicePaymentFormResponse
import nl.dalrolor.loogman.data.model.LicenseHelper
import nl.dalrolor.loogman.data.model.UserDataResponse
import nl.dalrolor.loogman.data.model.UserItem
import nl.dalrolor.loogman.data.model.UserModel
import nl.dalrolor.loogman.data.model.UserPageResponse
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.model.deepLink.AuthenticationData
import nl.dalrolor.loogman.data.model.deepLink.DeeplinkRequest
import nl.dalrolor.loogman.data.model.deepLink.DeeplinkResponse
import nl.dalrolor.loogman.data.model.pay.PreferredBranchRequest
import nl.dalrolor.loogman.data.model.toUserItem
import nl.dalrolor.loogman.data.remote.ApiService
import nl.dalrolor.loogman.data.remote.ErrorHandler
import nl.dalrolor.loogman.domain.useCase.RemoveAllLocalDataUseCase
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * A single instance is shared through injection, so the component caches and the userModel field
 * are shared by every caller.
 */
@Singleton
class UserRepo @Inject constructor(
    private val removeAllLocalDataUseCase: RemoveAllLocalDataUseCase,
    internal val mApiService: ApiService,
    internal val mPrefs: AppPreferences,
    private val gson: Gson,
    private val mEventBus: EventBus,
    private val mErrorHandler: ErrorHandler,
    private val mLicenseHelper: LicenseHelper
) : IUserRepo {
    /**
     * In-memory cache for syncStatusData and syncStatusDataKt; an empty list means nothing is
     * cached, so the next call goes to the network.
     */
    private var statusDataComponents = emptyList<ViewComponent>()
    /**
     * In-memory cache for syncInvoicePaymentPageData; it follows the same rule that an empty list
     * forces a fetch.
     */
    private var invoicePaymentDataComponents = emptyList<ViewComponent>()

    /**
     * HTTP failures do not reach onError. Any unsuccessful response is mapped to
     * UnknownUserAuthType, carrying whatever mErrorHandler makes of the error body and status
     * code. Only transport failures end the stream with an error.
     */
    fun registerUser(email: String): Observable<UserAuthType> {
        val map = HashMap<String, Any>()
        map["email"] = email
        Timber.d("userMagic")
        return mApiService.checkEmail(map)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .map { response ->
                return@map when (response.isSuccessful) {
                    // Any 2xx answer is read as "user pending"; the response body is not
                    // inspected.
                    true -> UserAuthType.UserPending
                    else -> UserAuthType.UnknownUserAuthType(
                        mErrorHandler.handleError(
                            response.errorBody()?.string(),
                            response.code()
                        )
                    )
                }
            }
    }

    /**
     * Completes registration for the stored user id. The JSON reply is parsed into a UserModel,
     * which is then stored and announced. The raw JsonObject is still passed on to the subscriber.
     */
    fun registerUser(
        license: String,
        name: String,
        surName: String,
        isAllAccepted: Boolean
    ): Observable<JsonObject> {
        val map = HashMap<String, Any>()
        // The plate is passed through mLicenseHelper.sanitaze before it is sent; the other fields
        // are sent unchanged.
        map["license_plate"] = mLicenseHelper.sanitaze(license)
        map["first_name"] = name
        map["last_name"] = surName
        map["is_agreed"] = isAllAccepted
        return mApiService.registerUser(mPrefs.getUserID(), map)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doOnNext { userModelJson ->
                userModelJson?.let {
                    // Gson fills only the fields that match UserModel, so an optional "message"
                    // key does not stop parsing.
                    val model = gson.fromJson(userModelJson, UserModel::class.java)
                    // The message is only logged at debug level; it does not change the flow or
                    // the stored user.
                    if (userModelJson.has("message")) {
                        Timber.d("message from json '%s'", userModelJson["message"].asString)
                    }
                    // update already saves the model, resets the popup flag and posts the event;
                    // the saveUser call after it stores the same model again.
                    update(model)
                    mPrefs.saveUser(model)
                }
            }
            .doOnError(RegisterUserErrorLogger)
    }

    /**
     * The order is persist, reset the popup-shown flag to false, keep the model in memory, then
     * notify. Listeners of UserUpdateEvent therefore already find the new model in preferences.
     */
    override fun update(item: UserModel) {
        mPrefs.saveUser(item)
        mPrefs.setPopupShow(false)
        this.userModel = item
        mEventBus.post(UserUpdateEvent(true))
    }

    /**
     * Null items are ignored and nothing is posted. Otherwise the item and preferences are handed
     * to UserSpecId().updateRealmResult before the event is posted.
     */
    fun update(item: UserItem?) {
        if (item != null) {
            UserSpecId()
                .updateRealmResult(item, mPrefs)
            mEventBus.post(UserUpdateEvent(true))
        }
    }

    /**
     * The item argument is ignored; any call deletes the single stored user.
     */
    override fun remove(item: UserModel) {
        mPrefs.deleteUser()
    }

    /**
     * Returns null whenever the call, or the update that follows it, throws. A non-null result is
     * the popup from the response, which the caller shows or ignores.
     */
    suspend fun cancelInvoicePayment(): WasAppPopupData? {
        return try {
            // The stored user id is sent both as the path argument and inside the request body.
            val response = mApiService.cancelInvoicing(
                mPrefs.getUserID(),
                CancelInvoicePaymentRequest(
                    mPrefs.getUserID(),
                )
            )
            // The user from the response is stored and announced before the popup is returned.
            update(response.userModel)
            response.popup
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Here doOnNext comes before observeOn, so update and its EventBus post run on the io thread,
     * not the main thread.
     */
    fun cancelInvoicePaymentRx(): Observable<CancelInvoicePaymentResponse> {
        return mApiService.cancelInvoicingRx(
            mPrefs.getUserID(),
            CancelInvoicePaymentRequest(
                mPrefs.getUserID(),
            )
        )
            .subscribeOn(Schedulers.io())
            .doOnNext { response ->
                update(response.userModel)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(CancelInvoicePaymentErrorLogger)
    }

    /**
     * Deletes only the stored user; the component caches and other local data stay in place.
     */
    fun clearUserData() {
        mPrefs.deleteUser()
    }

    /**
     * All local data is cleared once the server has deleted the account; a failed call keeps it.
     */
    suspend fun deleteAccount(): WasAppPopupData? {
        return try {
            // Because .also runs after the call returns, local data is wiped only when the server
            // call succeeds. If removeAllLocalDataUseCase itself throws, that exception is caught
            // as well and null is returned.
            mApiService.deleteAccount(mPrefs.getUserID()).also { removeAllLocalDataUseCase() }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * The observeOn comes before doOnNext, so the local-data wipe runs on the main thread after a
     * successful response.
     */
    fun deleteAccountRx(): Observable<WasAppPopupData> {
        return mApiService.deleteAccountRx(mPrefs.getUserID())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                removeAllLocalDataUseCase()
            }.doOnError {
                Timber.e(it.toString())
            }
    }

    /**
     * A pure lookup: nothing is stored or posted, and the result goes straight to the subscriber.
     */
    fun getAutofill(house: String, houseSuffix: String, zipCode: String): Observable<AutofillResponse> {
        val values = AutoFillRequest(house, houseSuffix, zipCode)
        return mApiService.getAutoFill(values).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnError(AutofillErrorLogger)
    }

    /**
     * Sends the URL wrapped in a DeeplinkRequest; the response is passed through without side
     * effects.
     */
    fun getDeepLinkData(url: String): Observable<DeeplinkResponse> {
        return mApiService.getDeepLinkData(DeeplinkRequest(url))
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doOnError(DeepLinkErrorLogger)
    }

    /**
     * When nothing is stored, a fresh UserModel() is returned without being saved, so changes to
     * it are lost unless the caller saves it.
     */
    override fun getUser(): UserModel {
        return mPrefs.user ?: UserModel()
    }

    /**
     * Converts the current stored user, or the empty fallback, on every call; nothing is cached.
     */
    override fun getUserItem(): UserItem {
        return getUser().toUserItem()
    }

    fun isLoogmanPayEnabled(): Boolean {
        return getUserItem().isLoogmanPayEnabled
    }

    /**
     * Runs the refresh request synchronously on the calling thread, so it must not be called from
     * the main thread. Network failures surface as IOException, and the body may be null.
     */
    @Throws(IOException::class)
    fun updateToken(refreshToken: String): AuthenticationData? {
        val request = mApiService.refreshToken(mPrefs.getUserID(), refreshToken)
        return request.execute().body()
    }

    /**
     * Switches to Dispatchers.IO for both the request and the update, so the UserUpdateEvent is
     * posted from an IO thread. Exceptions from the API propagate to the caller.
     */
    override suspend fun updateUserBranch(id: Int): UserModel {
        return withContext(Dispatchers.IO) {
            val request = PreferredBranchRequest(
                id,
            )
            val response = mApiService.updatePreferredBranch(mPrefs.getUserID(), request)

            // The qualified call targets the repository's update(UserModel) overload with the
            // returned model.
            this@UserRepo.update(response)
            response
        }
    }

    /**
     * The user id goes in both the path and the body.
     */
    fun logout(): Observable<UserModel> {
        val logoutBody = HashMap<String, Any>()
        val userID = mPrefs.getUserID()
        logoutBody["user_id"] = userID
        // doOnNext wipes local data for each non-null item. doOnComplete fires only after the
        // stream completes, so the UserUpdateEvent follows the wipe. An errored stream posts no
        // event.
        return mApiService.logOut(userID, logoutBody)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnComplete { mEventBus.post(UserUpdateEvent(true)) }
            .doOnNext { item ->
                item?.let {
                    remove(item)
                    removeAllLocalDataUseCase()
                }
            }.doOnError(LogoutErrorLogger)
    }

    /**
     * A null Uri, or one with an empty path, gives an immediate IllegalArgumentException error
     * without any network call.
     */
    fun postPhoto(uri: Uri?): Observable<UserModel> {
        return if (uri != null && !TextUtils.isEmpty(uri.path)) {
            val file: File = File(requireNotNull(uri.path))
            val requestFile: RequestBody =
                file.asRequestBody("image/*".toMediaTypeOrNull())
            val body: MultipartBody.Part =
                MultipartBody.Part.createFormData("photo", file.name, requestFile)
            mApiService.updateUserPhoto(body, mPrefs.getUserID()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { item ->
                    update(
                        item
                    )
                }
                .doOnError(PostPhotoErrorLogger)
        } else {
            Observable.error<UserModel>(
                IllegalArgumentException(
                    "uri shouldn't be empty"
                )
            )
        }
    }

    override fun removeAll() {
        mPrefs.deleteUser()
    }

    override fun removeById(id: Long) {
        mPrefs.deleteUser()
    }

    /**
     * Does nothing when no user is stored; otherwise the saving badge count is set to 0 and saved,
     * with no event and no server call.
     */
    fun removeSavingBadgeCount() {
        mPrefs.user?.let {
            it.badgeCountSaving = 0
            mPrefs.saveUser(it)
        }
    }

    /**
     * Same as removeSavingBadgeCount, for the spending badge.
     */
    fun removeSpendingBadgeCount() {
        mPrefs.user?.let {
            it.badgeCountSpending = 0
            mPrefs.saveUser(it)
        }
    }

    /**
     * Uses userModel.id from the argument rather than the stored id. Its doOnNext sits before
     * observeOn, so update runs on the io thread.
     */
    fun sendInvoicePaymentForm(
        consentIsGiven: Boolean,
        userModel: UserModel,
    ): Observable<InvoicePaymentFormResponse> {
        val requestContent = InvoicePaymentFormRequest.createRequest(consentIsGiven, userModel)
        return mApiService.sendForm(
            userModel.id,
            requestContent
        )
            .subscribeOn(Schedulers.io())
            .doOnNext { response ->
                update(response.userModel)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(SendInvoicePaymentFormErrorLogger)
    }

    /**
     * With a non-empty cache and reload false, the cached list is emitted without a request. For
     * example, a first call that receives 3 components caches them, and a second call without
     * reload emits those 3 again. If the response has null components, the previous cache is kept
     * and emitted.
     */
    fun syncInvoicePaymentPageData(reload: Boolean = false): Observable<List<ViewComponent>> {
        if (invoicePaymentDataComponents.isEmpty().not() && !reload) {
            return Observable.just(invoicePaymentDataComponents)
        }
        return mApiService.invoicePaymentPageData(mPrefs.getUserID())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                if (it.components != null) {
                    invoicePaymentDataComponents = it.components.filterNotNull()
                }
                invoicePaymentDataComponents
            }
    }

    /**
     * Null components reset the cache to an empty list, so the next call fetches again even
     * without reload. By contrast, syncInvoicePaymentPageData keeps its old list in that case.
     */
    fun syncStatusData(reload: Boolean = false): Observable<List<ViewComponent>> {
        if (statusDataComponents.isEmpty().not() && !reload) {
            return Observable.just(statusDataComponents)
        }
        return mApiService.statusData(mPrefs.getUserID())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                statusDataComponents = it.components?.filterNotNull() ?: emptyList()
                statusDataComponents
            }
    }

    /**
     * Always fetches, never reads the cache, and refreshes it as a side effect. The full response
     * is returned, and exceptions propagate to the caller.
     */
    suspend fun syncStatusDataKt(): UserPageResponse {
        return mApiService.statusDataKt(mPrefs.getUserID()).also {
            statusDataComponents = it.components?.filterNotNull() ?: emptyList()
        }
    }

    /**
     * Each received user is saved and then passed to update, which saves it again, resets the
     * popup flag and posts UserUpdateEvent.
     */
    fun syncUser(): Observable<UserModel> {
        return mApiService.getUser(mPrefs.getUserID()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { userModel ->
                mPrefs.saveUser(userModel)
                update(userModel)
            }
            .doOnError(SyncUserErrorLogger)
    }

    /**
     * Passes the response through without storing anything.
     */
    fun syncUserSavingSpending(): Observable<UserDataResponse> {
        return mApiService.getUserSavingSpending(mPrefs.getUserID()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(SyncUserSavingSpendingErrorLogger)
    }

    /**
     * Suspend form of syncUserSavingSpending; it has no error logging, so exceptions reach the
     * caller.
     */
    suspend fun syncUserSavingSpendingKt(): UserDataResponse {
        return mApiService.getUserSavingSpendingKt(mPrefs.getUserID())
    }

    /**
     * The parameter order differs from the Address constructor, which takes house, houseSuffix,
     * street, zipCode, city. Keep that mapping when changing either side.
     */
    fun updateAddress(city: String, house: String, houseSuffix: String, zipCode: String, street: String): Observable<UserModel> {
        return mApiService.updateUserAddress(
            mPrefs.getUserID(),
            AddressRequest(Address(house, houseSuffix, street, zipCode, city))
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { item -> update(item) }
            .doOnError(UpdateAddressErrorLogger)
    }

    /**
     * Local only: it throws NullPointerException when no user is stored, and it neither calls the
     * server nor posts an event.
     */
    fun updateAvatar(url: String?) {
        val user = mPrefs.user!!
        user.userPhoto = url
        mPrefs.saveUser(user)
    }

    /**
     * Null items are skipped; non-null results are stored and announced through update.
     */
    fun updateBirthDate(birthDate: String): Observable<UserModel> {
        val body = HashMap<String, Any>()
        val userId = mPrefs.getUserID()
        body["date_of_birth"] = birthDate
        body["user_id"] = userId
        return mApiService.updateUser(userId, body).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnNext { item ->
                item?.let {
                    update(item)
                }
            }.doOnError(UpdateBirthDateErrorLogger)
    }

    /**
     * Uses the caller's id for both the path and the body instead of the stored id.
     */
    fun updateEmail(id: Long, email: String): Observable<UserModel> {
        val request = HashMap<String, Any>()
        request["user_id"] = id
        request["email"] = email
        return mApiService.updateUser(id, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { user ->
                update(user)
            }
            .doOnError(EmailUpdateErrorLogger)
    }

    /**
     * Has no doOnNext, so the returned user is neither stored nor announced; subscribers receive
     * it and must handle it themselves.
     */
    fun updateLastName(id: Long, lastName: String): Observable<UserModel> {
        val request = HashMap<String, Any>()
        request["user_id"] = id
        request["last_name"] = lastName
        return mApiService.updateUser(id, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(LastNameUpdateErrorLogger)
    }

    /**
     * Reads the user id from preferences and stores the returned user through update.
     */
    fun updatePhone(phone: String): Observable<UserModel> {
        val body = HashMap<String, Any>()
        val userId = mPrefs.getUserID()
        body["user_id"] = userId
        body["phone"] = phone
        return mApiService.updateUser(userId, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { user ->
                update(user)
            }
            .doOnError(PhoneUpdateErrorLogger)
    }

    /**
     * Uses the caller's id for both the path and the body; the result is stored through update.
     */
    fun updateUserFirstName(id: Long, firstName: String): Observable<UserModel> {
        val body = HashMap<String, Any>()
        body["user_id"] = id
        body["first_name"] = firstName
        return mApiService.updateUser(id, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { user ->
                update(user)
            }
            .doOnError(FirstNameUpdateErrorLogger)
    }

    /**
     * Works on getUser(), so with no stored user it saves a new UserModel holding only these
     * names. No event is posted and no server call is made.
     */
    fun updateUserName(fistName: String?, surName: String?) {
        val user = getUser()
        user.firstName = fistName
        user.lastName = surName
        mPrefs.saveUser(user)
    }

    /**
     * Returns whatever AppPreferences holds as the user id.
     */
    fun userId(): Long {
        return mPrefs.getUserID()
    }

    /**
     * Set only by update(UserModel) and starts as null; getUser reads preferences instead of this
     * field.
     */
    private var userModel: UserModel? = null
}
