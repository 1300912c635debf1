/*
 * Syncs the user's status page data and announces success or failure with a StatusUpdateEvent.
 * execute is the Rx path and invoke the coroutine path. Both post the event only when it has a
 * subscriber.
 */
package nl.dalrolor.loogman.domain.useCase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import nl.dalrolor.loogman.data.event.syncEvents.StatusUpdateEvent
import nl.dalrolor.loogman.data.model.UserPageResponse
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.data.repo.user.UserRepo
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class GetStatusDataUseCase @Inject constructor(
    val userRepo: UserRepo,
    val mEventBus: EventBus
) {

    fun execute(): Observable<List<ViewComponent>> {

        // Success is posted on completion rather than per item, so a stream that errors never
        // reports true.
        return userRepo.syncStatusData(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                if (mEventBus.hasSubscriberForEvent(StatusUpdateEvent::class.java)) {
                    mEventBus.post(StatusUpdateEvent(true))
                }
            }
            .doOnError {
                if (mEventBus.hasSubscriberForEvent(StatusUpdateEvent::class.java)) {
                    mEventBus.post(StatusUpdateEvent(exception = it))
                }
                Timber.e("syncUserError '%s'", it.toString())
            }
    }

    /**
     * Unlike the savings use case, a failure here is posted as an event and then rethrown, so the
     * caller must handle it too.
     */
    suspend operator fun invoke(): UserPageResponse {
        try {
            val response = userRepo.syncStatusDataKt()
            if (mEventBus.hasSubscriberForEvent(StatusUpdateEvent::class.java)) {
                mEventBus.post(StatusUpdateEvent(true))
            }
            return response
        } catch (e: Exception) {
            if (mEventBus.hasSubscriberForEvent(StatusUpdateEvent::class.java)) {
                mEventBus.post(StatusUpdateEvent(exception = e))
            }
            throw e
        }
    }

}
