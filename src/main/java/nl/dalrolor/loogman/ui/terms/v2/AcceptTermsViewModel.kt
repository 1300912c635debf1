/*
 * Loads the terms a user must accept and sends back their choices. On creation, load either reuses
 * the response already held by termsRepo or fetches one, then posts it to pageLiveData and the
 * list to termsLiveData. acceptTerms builds its request from whatever termsLiveData holds at that
 * moment and fires acceptTermsLiveData once the call succeeds. Failures from either call become
 * popup data in errorLiveData, and every subscription lives in one container that is cleared with
 * the ViewModel.
 */
package nl.dalrolor.loogman.ui.terms.v2

import androidx.lifecycle.MutableLiveData
import com.kpn.digitaldutch.utils.LifecycleViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.model.TermsData
import nl.dalrolor.loogman.data.model.TermsResponse
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.model.valueString
import nl.dalrolor.loogman.data.remote.ErrorHandler
import nl.dalrolor.loogman.data.repo.terms.TermsRepo
import nl.dalrolor.loogman.data.repo.user.UserRepo
import nl.dalrolor.loogman.utils.LoadableLiveData
import nl.dalrolor.loogman.utils.livedata.SingleLiveEvent
import retrofit2.Response

@HiltViewModel
class AcceptTermsViewModel @Inject constructor (
    val prefs: AppPreferences,
    val userRepo: UserRepo,
    val termsRepo: TermsRepo,
    val errorHandler: ErrorHandler,
) : LifecycleViewModel() {
    private val pageLiveData = MutableLiveData<TermsResponse>()
    val termsLiveData = LoadableLiveData<List<TermsData>>(null)
    private val disposable = CompositeDisposable()

    val errorLiveData = SingleLiveEvent<WasAppPopupData>()
    val acceptTermsLiveData = SingleLiveEvent<Any>()

    init {
        load()
    }

    fun acceptTerms() {
        // Builds a map from each term's type string to its accepted flag, e.g. GENERAL accepted
        // and PRIVACY not gives two entries, true and false; if two terms share a type, associate
        // keeps the later one.
        val requestData = termsLiveData.value.data?.associate {
            it.type.valueString() to it.accepted
        }
        // With no list loaded yet, the map is null and no request is sent.
        requestData?.let {
            disposable.add(
                termsRepo.acceptTerms(it)
                    .subscribe(
                        { response -> onAccepted(response); },
                        this::handleError,
                    )
            )
        }
    }

    fun load() {
        // The cached path posts getTermsForUpdate() as the list, while the fetch path posts the
        // full response.terms.
        if (termsRepo.termsResponse != null){
            pageLiveData.postValue(termsRepo.termsResponse)
            termsLiveData.postValue(termsRepo.getTermsForUpdate())
        } else {
            disposable.add(
                termsRepo.getTerms()
                    .subscribe(
                        { response -> onTermsLoaded(response); },
                        this::handleError,
                    )
            )
        }
    }

    private fun onAccepted(response: Response<*>) {
        acceptTermsLiveData.value = true
    }

    private fun onTermsLoaded(response: TermsResponse) {
        pageLiveData.postValue(response)
        termsLiveData.postValue(response.terms)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing pending requests here stops their callbacks from posting after the ViewModel
        // is gone.
        disposable.clear()
    }

    private fun handleError(e: Throwable) {
        errorLiveData.postValue(errorHandler.handleError(e))
    }
}
