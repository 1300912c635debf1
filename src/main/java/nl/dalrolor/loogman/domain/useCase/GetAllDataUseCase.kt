/*
 * Runs the user, savings/spending, transaction, terms, status and invoice-page syncs together and
 * reports one combined outcome. Observable.zip waits for one item from each of the six sources and
 * reduces them to true with AllSyncedCheck. Callers therefore learn only that every source
 * delivered, not the data itself. Completion or the first error is then broadcast as a
 * UserSyncCompleteEvent.
 */
package nl.dalrolor.loogman.domain.useCase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import nl.dalrolor.loogman.data.event.UserSyncCompleteEvent
import nl.dalrolor.loogman.data.repo.terms.TermsRepo
import nl.dalrolor.loogman.data.repo.transaction.TransactionRepo
import nl.dalrolor.loogman.data.repo.user.UserRepo
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class GetAllDataUseCase @Inject constructor(
    private val mEventBus: EventBus,
    private val userRepo: UserRepo,
    private val getSavingSpendingUseCase: GetSavingSpendingUseCase,
    private val getStatusDataUseCase: GetStatusDataUseCase,
    private val mTermsRepo: TermsRepo,
    private val mTransactionRepo: TransactionRepo
) {
    fun execute(): Observable<Boolean> {
        val syncUser = userRepo.syncUser()
        val syncSaving = getSavingSpendingUseCase.execute()
        val syncTransactions = mTransactionRepo.syncTransactions()
        val syncTerms = mTermsRepo.getTerms()
        val syncStatus = getStatusDataUseCase.execute()
        val syncInvoicePaymentPageData = userRepo.syncInvoicePaymentPageData(true)
       // Zip emits no more items than its shortest source emits; if any source fails, the whole
       // stream fails and the values from the other sources are dropped.
       return Observable.zip(
            syncUser,
            syncSaving,
            syncTransactions,
            syncTerms,
            syncStatus,
            syncInvoicePaymentPageData,
           AllSyncedCheck.instance
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {

                // Posting is skipped when nobody listens for the event; because it comes after
                // observeOn, this callback runs on the main thread.
                if (mEventBus.hasSubscriberForEvent(UserSyncCompleteEvent::class.java)) {
                    mEventBus.post(UserSyncCompleteEvent(true))
                }
            }
            .doOnError { error ->
                Timber.e("syncUserError '%s'", error.toString())

                // The failure event carries the throwable instead of a flag, so listeners receive
                // the cause.
                if (mEventBus.hasSubscriberForEvent(UserSyncCompleteEvent::class.java)) {
                    mEventBus.post(UserSyncCompleteEvent(error))
                }
            }

    }

}
