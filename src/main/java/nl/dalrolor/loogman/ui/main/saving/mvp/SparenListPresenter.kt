/*
 * Drives the savings screen by tying the view's lifecycle to EventBus sync events and Rx loads.
 * Attaching registers for events and loads the savings list, the user's points and loyalty image,
 * and the banners. Detaching unregisters and clears the tracked subscriptions. Savings arrive from
 * SavingsRepo on the main thread and set emptyStateData, which is null whenever the list has
 * items. Savings or user sync events clear the subscriptions and reload, and banner visibility
 * depends on the stored user and on banner ids saved through saveBannerData.
 */
package nl.dalrolor.loogman.ui.main.saving.mvp

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.event.syncEvents.SavingUpdateEvent
import nl.dalrolor.loogman.data.event.syncEvents.UserUpdateEvent
import nl.dalrolor.loogman.data.model.Banner
import nl.dalrolor.loogman.data.model.SavingItem
import nl.dalrolor.loogman.data.model.toUserItem
import nl.dalrolor.loogman.data.repo.saving.SavingsRepo
import nl.dalrolor.loogman.data.repo.user.UserRepo
import nl.dalrolor.loogman.ui.base.BasePresenter
import nl.dalrolor.loogman.ui.views.compose.EmptyStateData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Presenter of the savings list.
 *
 * On attachView it registers on the EventBus for sync events, loads the
 * savings list, the user details and the banners.
 */
class SparenListPresenter @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val mEventBus : EventBus,
    private val mSavingsRepo: SavingsRepo,
    private val mUserRepo: UserRepo,
    private val mPrefs: AppPreferences
) : BasePresenter<SparenView<SavingItem>>() {

    /** Empty / error / loading state of the savings list. */
    val emptyStateData = MutableStateFlow<EmptyStateData?>(null)

    override fun attachView(mvpView: SparenView<SavingItem>) {
        super.attachView(mvpView)
        mEventBus.register(this)

        loadSavings()
        loadUserDetails()

        updateBanners()
    }

    /**
     * Load the savings list, emit the empty state when there are none and
     * update the View.
     */
    private fun loadSavings() {
        mDisposable.add(
                mSavingsRepo.selectAll()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ items ->
                            Timber.d("spaaren size for user '%s'", items.size)
                            // An empty list sets the empty-state data, and any items reset it to
                            // null.
                            emptyStateData.value = if (items.isEmpty()) {
                                EmptyStateData.sparenEmptyData(context)
                            } else {
                                null
                            }
                            mvpView.updateList(items)
                        }, {
                            // Load errors are only logged, so the list and empty state keep their
                            // last values.
                            Timber.e("loadSavings '%s'", it.toString())
                        })
        )
    }

    private fun loadUserDetails() {
        val user = mUserRepo.getUser()

        if (!mPrefs.isLoggedIn || !isViewAttached) {
            mvpView.updateTopBarLoginUser(R.string.sparen_no_login)
            return
        }

        // Points are shown as text, so for example 250 becomes "250".
        mvpView.updateTopBarPoints(user.points.toString())

        val payBanner = user.toUserItem().payBanner
        mvpView.setupPayBanner(payBanner)

        val status = user.loyaltyStatus
        // Only these four exact lowercase statuses set the member image; any other value,
        // including "Gold", leaves the image unchanged.
        when (status) {
            "bronze", "silver", "blue", "gold" -> {
                mvpView
                    .updateTopBarMemberImage(
                        R.drawable.ic_star_blue,
                        user.loyaltyStatusImage
                    )
            }
        }
    }

    private fun updateBanners() {
        if(!isViewAttached) {
            return
        }

        val user = mPrefs.user

        // Show the "spaaractie" banner only when its message has not been saved yet.
        val banner = user?.banners?.find { it.type == "spaaractie" }
        // The banner stays hidden once its message id has been saved: a stored id of 7 hides a
        // banner with messageId 7, but a banner with messageId 8 is shown.
        if (banner == null || mPrefs.getBannerId("spaaractie") == banner.messageId) {
            mvpView!!.hideBannerView()
        } else {
            mvpView!!.updateBannerView(banner)
        }

        // Show the pay banner only when Loogman Pay is enabled for the user.
        val viewRef = mvpView!!
        // Only views that also implement LoogmanPayBannerView have the pay banner toggled, and a
        // null user or a flag that is not true hides it.
        if (viewRef is LoogmanPayBannerView) {
            if (user?.isLoogmanPayEnabled == true)
                viewRef.showLoogmanPayBanner()
            else
                viewRef.hideLoogmanPayBanner()
        }
    }

    override fun detachView() {
        super.detachView()
        mEventBus.unregister(this)
        mDisposable.clear()
    }

    fun onPuntenClick() {
        if (!isViewAttached) {
            return
        }

        val userID = mPrefs.getUserID()
        // A user id above zero counts as signed in, and zero or below leads to login.
        if (userID > 0) {
            mvpView.navigateToHistory()
        } else {
            mvpView.navigateToLogin()
        }
    }

    /**
     * Load if savings are updated
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSavingUpdateEvent(event: SavingUpdateEvent) {
        if (!isViewAttached) {
            return
        }

        Timber.d("onSavingUpdateEvent")
        if (event.isSuccess) {
            // The tracked subscriptions are cleared before reloading so the earlier savings
            // subscription is not kept alongside the new one.
            mDisposable.clear()
            loadSavings()
            loadUserDetails()
        } else {
            // A failed sync switches the empty state to error data, even if items were loaded
            // before.
            emptyStateData.value = EmptyStateData.sparenErrorData(context)

            Timber.e("error : '%s", event.msg)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserUpdated(event: UserUpdateEvent) {
        // Failed user updates are ignored, and the current data stays as it is.
        if (!event.isSuccess || !isViewAttached) {
            return
        }

        mDisposable.clear()
        loadUserDetails()
        loadSavings()
        updateBanners()
    }

    /**
     * Puts the current empty state into its loading state.
     */
    fun refresh() {
        // When there is no current empty state the value stays null, so a filled list is left as
        // it is.
        emptyStateData.value = emptyStateData.value?.copy(isLoading = true)
    }

    /**
     * Save the banner ID
     *
     * @param banner the banner to save
     */
    fun saveBannerData(banner: Banner) {
        // updateBanners compares this saved id with the spaaractie banner's messageId to decide
        // whether to hide it.
        mPrefs.saveBannerId(banner)
    }

}
