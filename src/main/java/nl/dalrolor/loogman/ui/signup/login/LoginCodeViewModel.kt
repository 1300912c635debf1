/*
 * Finishes a login started from a deep link by pushing one result into result. The link's data is
 * read and stored as auth data, the user is synced, terms are fetched and the user is read again;
 * the chain then picks a UserAuthType. Any failure along the chain becomes Result.Error through
 * ErrorHandler. The subscription is held in compositeDisposable and cleared when the ViewModel is.
 */
package nl.dalrolor.loogman.ui.signup.login

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.model.Result
import nl.dalrolor.loogman.data.model.deepLink.AuthenticationData
import nl.dalrolor.loogman.data.model.isAllPoliciesAccepted
import nl.dalrolor.loogman.data.remote.ErrorHandler
import nl.dalrolor.loogman.data.repo.terms.TermsRepo
import nl.dalrolor.loogman.data.repo.user.UserAuthType
import nl.dalrolor.loogman.data.repo.user.UserRepo
import nl.dalrolor.loogman.utils.AppLiveData

import timber.log.Timber

@StabilityInferred(parameters = 0)
@HiltViewModel
class LoginCodeViewModel @Inject constructor(
    private val errorHandler: ErrorHandler,
    private val userRepository: UserRepo,
    private val termsRepo: TermsRepo,
    private val appPreferences: AppPreferences
) : ViewModel() {

    companion object {
        const val TAG = "LoginViewModel"
        const val LINK = "https://app.example/login/"
    }

    private val compositeDisposable = CompositeDisposable()

    val progress: AppLiveData<Boolean> = AppLiveData(false)

    /**
     * Written with postValue, which works from any thread; if several values are posted before
     * dispatch, observers see only the latest.
     */
    val result: MutableLiveData<Result<UserAuthType>> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
        // clear cancels pending work but, unlike dispose, leaves the container usable for later
        // adds.
        if (!compositeDisposable.isDisposed) compositeDisposable.clear()
    }

    fun performLogin(deepLink: String) {
        compositeDisposable.add(
            userRepository.getDeepLinkData(deepLink)
                .flatMap { authData ->
                    appPreferences.setAuthData(authData as AuthenticationData)
                    userRepository.syncUser()
                }
                .flatMap {
                    termsRepo.getTerms()
                }
                .map {
                    // The user is read after the sync so the pair holds the synced user alongside
                    // the fetched terms.
                    Pair(it, userRepository.getUser())
                }
                .subscribe({
                    // Runs on every successful outcome, before it is classified.
                    appPreferences.resetMagic()
                    // Unregistered is checked before policies, and == true makes a null flag count
                    // as registered; so a registered user whose terms are not all accepted gets
                    // UserMustAcceptPrivacy.
                    if (it.second.isUserUnRegistered == true) {
                        result.postValue(Result.Success(UserAuthType.UserUnRegistered(it.second)))
                    } else {
                        if (!it.first.isAllPoliciesAccepted()) {
                            result.postValue(Result.Success(UserAuthType.UserMustAcceptPrivacy))
                        } else {
                            result.postValue(Result.Success(UserAuthType.UserValid(it.second)))
                        }
                    }

                }, {
                    // The error branch does not call resetMagic.
                    result.postValue(Result.Error(errorHandler.handleError(it)))
                    Timber.e(it)
                })
        )
    }

    /**
     * Lets callers clear the same preference state that the success path clears.
     */
    fun resetMagic() {
        appPreferences.resetMagic()
    }
}
