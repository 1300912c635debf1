/*
 * Fetches the user's terms from the API and caches the last response in memory, then serves
 * filtered views of that cache; it also submits acceptances and fetches the payment privacy item.
 * The list getters read only the cache, so they return empty or null until getTerms has emitted.
 * Network calls run on the io scheduler and deliver on the Android main thread, and failures are
 * logged by the logger objects.
 */
package nl.dalrolor.loogman.data.repo.terms

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.model.PrivacyItem
import nl.dalrolor.loogman.data.model.TermsData
import nl.dalrolor.loogman.data.model.TermsRequest
import nl.dalrolor.loogman.data.model.TermsResponse
import nl.dalrolor.loogman.data.model.TermsType
import nl.dalrolor.loogman.data.remote.ApiService
import retrofit2.Response
import timber.log.Timber

@Singleton
class TermsRepo @Inject constructor(
    private val mApiService: ApiService,
    private val mPrefs: AppPreferences
) {
    /**
     * Holds the last response emitted by getTerms. It stays null until one arrives and is
     * overwritten on each emission, from the io thread before delivery.
     */
    var termsResponse: TermsResponse? = null

    companion object {
        private const val IS_AGREED = "is_agreed"
    }

    fun getTerms(): Observable<TermsResponse> {
        return mApiService.getTerms(mPrefs.getUserID())
            .doOnError(GetTermsErrorLogger)
            .doOnNext {
                Timber.d(it.toString())
                termsResponse = it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }

    /**
     * Returns an empty list when nothing is cached; otherwise returns only the cached terms
     * flagged showInInfo, in their cached order.
     */
    fun getInfoTerms(): List<TermsData> {
        return termsResponse?.let { terms ->
            terms.terms.filter { it.showInInfo }
        }.orEmpty()
    }

    fun getTermsForUpdate(): List<TermsData> {
        return termsResponse?.let { terms ->
            terms.terms.filter { it.showInTermsUpdate }
        }.orEmpty()
    }

    /**
     * Null when nothing is cached or the cached response has no INVOICE term.
     */
    fun getTermForInvoicePayment(): TermsData? {
        return termsResponse?.let { terms ->
            terms.terms.firstOrNull {it.type == TermsType.INVOICE}
        }
    }

    fun acceptTerms(terms: Map<String, Boolean>): Observable<Response<Void>> {
        // Sends the stored user ID twice, as a call argument and inside the TermsRequest body,
        // together with the caller's map of acceptance flags.
        return mApiService.acceptTerms(mPrefs.getUserID(), TermsRequest(mPrefs.getUserID(), terms))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(AcceptTermsErrorLogger)
    }

    fun getPaymentPrivacy(
        userId: Long,
    ): Observable<PrivacyItem> {
        // Unlike the other calls, this takes the user ID from the caller instead of from
        // preferences, and it does not cache the result.
        return mApiService.getPaymentPolicy(userId)
            .doOnError(PaymentPrivacyErrorLogger)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }
}
