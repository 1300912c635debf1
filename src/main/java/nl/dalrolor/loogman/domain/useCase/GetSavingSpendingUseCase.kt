/*
 * Fetches the user's savings and spending data, stores it in SavingsRepo and WasactiesRepo, and
 * announces the result with two events. execute offers an Rx path and invoke a coroutine path.
 * Both replace each repo's contents and both end in notify.
 */
package nl.dalrolor.loogman.domain.useCase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import nl.dalrolor.loogman.data.event.syncEvents.SavingUpdateEvent
import nl.dalrolor.loogman.data.event.syncEvents.SpendingUpdateEvent
import nl.dalrolor.loogman.data.model.UserDataResponse
import nl.dalrolor.loogman.data.repo.saving.SavingsRepo
import nl.dalrolor.loogman.data.repo.spending.WasactiesRepo
import nl.dalrolor.loogman.data.repo.user.UserRepo
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class GetSavingSpendingUseCase @Inject constructor(
    private val userRepo: UserRepo,
    private val wasactiesRepo: WasactiesRepo,
    private val mSavingsRepo: SavingsRepo,
    private val mEventBus: EventBus
) {

    /**
     * Sends the same success flag as both a SavingUpdateEvent and a SpendingUpdateEvent, each only
     * if that event has a subscriber.
     */
    private fun notify(success: Boolean){

        if (mEventBus.hasSubscriberForEvent(SavingUpdateEvent::class.java)) {
            mEventBus.post(SavingUpdateEvent(success))
        }

        if (mEventBus.hasSubscriberForEvent(SpendingUpdateEvent::class.java)) {
            mEventBus.post(SpendingUpdateEvent(success))
        }

    }

    fun execute(): Observable<UserDataResponse> {
        return userRepo.syncUserSavingSpending().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The response is split by its first two components, savings first and spendings
                // second.
                val (savings, spendings) = it

                // Each repo is emptied before its new list is written; a throw in this block
                // reaches the doOnError below, so notify(false) is sent.
                mSavingsRepo.removeAll()
                mSavingsRepo.updateUserSaving(savings)
                wasactiesRepo.removeAll()
                wasactiesRepo.updateAll(spendings)
            }.doOnError {
                notify(false)
            }.doOnComplete {
                notify(true)
            }
    }

    suspend operator fun invoke() {
        // Any Exception from the fetch or the writes is logged and reported as false, but it is
        // not rethrown, so a caller cannot see the failure.
        try {
            val response = userRepo.syncUserSavingSpendingKt()
            mSavingsRepo.removeAll()
            mSavingsRepo.updateUserSaving(response.savingList)
            wasactiesRepo.removeAll()
            wasactiesRepo.updateAll(response.userSpendingList)
            notify(true)
        } catch (e: Exception) {
            Timber.e(e)
            notify(false)
        }
    }

}
