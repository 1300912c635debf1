/*
 * Loads the spending list from the repo and passes it to the attached view, with a footer
 * appended, while emptyStateData carries the empty or error state. While a view is attached the
 * presenter listens on the event bus. Spending, user and saving update events clear pending loads
 * before reloading, so stale results are dropped. A banner is shown from the stored user's first
 * "wasactie" banner unless its id was already saved.
 */
package nl.dalrolor.loogman.ui.main.spending

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.event.syncEvents.SavingUpdateEvent
import nl.dalrolor.loogman.data.event.syncEvents.SpendingUpdateEvent
import nl.dalrolor.loogman.data.event.syncEvents.UserUpdateEvent
import nl.dalrolor.loogman.data.model.Banner
import nl.dalrolor.loogman.data.model.WasactiesItem
import nl.dalrolor.loogman.data.repo.spending.WasactiesRepo
import nl.dalrolor.loogman.data.repo.user.UserRepo
import nl.dalrolor.loogman.ui.base.BasePresenter
import nl.dalrolor.loogman.ui.views.compose.EmptyStateData

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class WasactiesListPresenter @Inject constructor(
    @ApplicationContext  private val context: Context,
    private val mEventBus: EventBus,
    private val mSavingRepo: WasactiesRepo,
    private val mUserRepo: UserRepo,
    private val mPrefs: AppPreferences
) : BasePresenter<SpendingsView>() {

    /**
     * Null means the list has content; a non-null value holds the empty or error state for the UI.
     */
    val emptyStateData = MutableStateFlow<EmptyStateData?>(null)

    override fun attachView(mvpView: SpendingsView?) {
        super.attachView(mvpView)

        // Paired with unregister in detachView so that events stop arriving once the view is gone.
        mEventBus.register(this)
        loadSpendings()
        loadUserDetails()
    }

    override fun detachView() {
        super.detachView()

        mEventBus.unregister(this)
        // Disposes pending loads so their callbacks don't run after detach.
        mDisposable.clear()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpendingUpdateEvent(event: SpendingUpdateEvent) {
        Timber.d("onSpendingUpdateEvent")
        if (event.isSuccess) {
            // Cleared first so an older load can't deliver its result after the new one.
            mDisposable.clear()
            loadSpendings()
        } else {
            emptyStateData.value = EmptyStateData.vouchersErrorData(context)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserUpdated(event: UserUpdateEvent) {
        updateUi(event.isSuccess)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserUpdated(event: SavingUpdateEvent) {
        updateUi(event.isSuccess)
    }

    private fun loadUserDetails() {
        val user = mUserRepo.getUser()

        if (isViewAttached) {
            this.mvpView!!.updateTopBarPoints(user.points.toString())
            updateBanner()
        }
    }

    private fun updateUi(eventIsSuccess: Boolean) {
        if (eventIsSuccess) {
            // A failed update leaves the current list and banner as they are.
            mDisposable.clear()

            loadUserDetails()
            this.loadSpendings()
            updateBanner()
        }
    }

    private fun loadSpendings() {
        val observable = mSavingRepo.getAllSpending()
                .observeOn(AndroidSchedulers.mainThread())
        mDisposable.add(
                observable.subscribe(
                        { wasactiesModels ->
                            Timber.d("voucher size for user '%s'", wasactiesModels.size)

                            if (wasactiesModels.isEmpty()) {
                                mvpView!!.onEmptyResults()
                                emptyStateData.value = EmptyStateData.vouchersEmptyData(context)
                            } else {
                                emptyStateData.value = null
                                // filterNotNull drops null entries, then Footer is added last, so
                                // two items give three rows.
                                mvpView!!.updateList(wasactiesModels.filterNotNull() + WasactiesItem.Footer)
                            }
                        },
                        { emptyStateData.value = EmptyStateData.vouchersErrorData(context) }
                )
        )
    }

    fun refresh() {
        // Only flags loading on an existing empty or error state; a null value stays null, and
        // nothing is reloaded here.
        emptyStateData.value = emptyStateData.value?.copy(isLoading = true)
    }


    fun saveBannerData(banner: Banner) {
        // Saving the id makes updateBanner hide this banner from then on.
        mPrefs.saveBannerId(banner)
    }

    fun updateBanner() {
        if (isViewAttached) {
            val user = mPrefs.user

            val banner = user?.banners?.firstOrNull { it.type == "wasactie" }

            // The banner is shown only while the saved "wasactie" id differs from its messageId; a
            // missing user or banner also hides it.
            if (banner != null && mPrefs.getBannerId("wasactie") != banner.messageId) {
                mvpView!!.updateBannerView(banner)
            } else {
                mvpView!!.hideBannerView()
            }
        }
    }
}
