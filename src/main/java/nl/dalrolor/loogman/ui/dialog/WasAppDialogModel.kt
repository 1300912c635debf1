/*
 * Wraps two account operations, cancelling invoice payments and deleting the account, as Rx
 * subscriptions whose outcomes are posted to two event fields for the dialog to observe. A success
 * posts the returned popup data and a failure posts null after logging the error, so an observer
 * must treat null as failure. Every subscription joins one container that is cleared with the
 * ViewModel.
 */
package nl.dalrolor.loogman.ui.dialog

import com.kpn.digitaldutch.utils.LifecycleViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.repo.user.UserRepo
import nl.dalrolor.loogman.utils.livedata.SingleLiveEvent
import timber.log.Timber

@HiltViewModel
class WasAppDialogModel @Inject constructor(
    val userRepo: UserRepo
) : LifecycleViewModel() {

    /**
     * Receives the popup from the cancel result, or null when the call failed.
     */
    val onCancelInvoicing = SingleLiveEvent<WasAppPopupData?>()
    val onDeleteAccount = SingleLiveEvent<WasAppPopupData?>()
    private val disposable = CompositeDisposable()

    /**
     * Each call adds a new subscription, so repeated taps start parallel requests.
     */
    fun cancelInvoicePayments() {
        disposable.add(
            userRepo.cancelInvoicePaymentRx()
                .subscribe(
                    { onCancelInvoicing.postValue(it.popup) },
                    {
                        // Null stands for the error, so observers still get an answer.
                        onCancelInvoicing.postValue(null)
                        Timber.e(it)
                    }
                )
        )
    }

    fun deleteAccount() {
        disposable.add(
            userRepo.deleteAccountRx()
                .subscribe(
                    { onDeleteAccount.postValue(it) },
                    {
                        // Same null-on-error rule as the cancel flow.
                        onDeleteAccount.postValue(null)
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Clearing first disposes pending requests so their callbacks cannot post events after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }
}
