/*
 * Wraps the terms and privacy endpoints of ApiService as RxJava Observables that run requests on
 * the IO scheduler and deliver results on the Android main thread. getTerms stores each emitted
 * response in termsResponse, and the three filter methods read only that stored value, so they
 * return an empty list or null until a getTerms subscription has emitted. Errors are logged
 * through Timber and passed on to subscribers unchanged.
 */
package nl.dalrolor.loogman.data.repo.termsRepo

import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.model.PrivacyItem
import nl.dalrolor.loogman.data.model.TermsData
import nl.dalrolor.loogman.data.model.TermsRequest
import nl.dalrolor.loogman.data.model.TermsResponse
import nl.dalrolor.loogman.data.model.TermsType
import nl.dalrolor.loogman.data.remote.ApiService
import nl.dalrolor.loogman.injection.scope.AppScope
import org.greenrobot.eventbus.EventBus
import retrofit2.Response
import timber.log.Timber

@AppScope
class TermsRepo @Inject constructor(
        private val mApiService: ApiService,
        private val mPrefs: AppPreferences,
        private val gson: Gson,
        eventBus: EventBus?
) {

    /**
     * Written by getTerms' doOnNext and holds the latest emission; it stays null until a
     * subscription to getTerms receives a response.
     */
    var termsResponse: TermsResponse? = null

    fun getTerms(): Observable<TermsResponse> {
        return mApiService.getTerms(mPrefs.getUserID())
                .doOnError { Timber.e(it) }
                .doOnNext { Timber.d("$it"); termsResponse = it }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    /**
     * Sends the user ID together with the given map of term keys to accepted flags; the body type
     * is Void, so callers can only check the status of the Response.
     */
    fun acceptTerms(terms: Map<String, Boolean>): Observable<Response<Void>> {
        return mApiService.acceptTerms(TermsRequest(mPrefs.getUserID(), terms))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { Timber.e("$it") }
    }

    fun getTermsForUpdate(): List<TermsData> {
        return termsResponse?.terms?.filter { it.showInTermsUpdate } ?: emptyList()
    }

    fun getInfoTerms(): List<TermsData> {
        return termsResponse?.terms?.filter { it.showInInfo } ?: emptyList()
    }

    /**
     * Returns the first term of type INVOICE, or null when nothing is stored yet or no term
     * matches.
     */
    fun getTermForInvoicePayment(): TermsData? {
        return termsResponse?.terms?.firstOrNull { it.type == TermsType.INVOICE }
    }

    fun getPaymentPrivacy(userId: Long):Observable<PrivacyItem>{
        return mApiService.getPaymentPolicy(userId)
                .doOnError { Timber.e(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    /**
     * The server reply is discarded, and map turns each emission into a new default PrivacyItem.
     */
    fun setPrivacyAccepted(): Observable<PrivacyItem> {
        return mApiService.setPrivacyPolicyAccepted(hashMapOf(IS_AGREED to true))
                .doOnError { Timber.e(it) }
                .map { PrivacyItem() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    companion object {
        private const val IS_AGREED = "is_agreed"
    }


}
