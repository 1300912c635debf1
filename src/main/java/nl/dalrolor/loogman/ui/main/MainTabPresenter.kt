/*
 * Runs the main tabbed screen: it tracks the selected tab and drives the view's progress
 * indicator, avatar, badges, one-time popup and terms prompt. attachView registers on the EventBus
 * and starts collecting the content refresher's sync state. detachView unregisters and cancels
 * that collection, so the two calls must be made in pairs. Successful UserSyncCompleteEvent and
 * UserUpdateEvent events rerun load, which reads user and terms data from the repositories and
 * pushes it to the view. Back presses and tab selection both go through currentActiveTab, which
 * starts on TAB_SPAREN.
 */
package nl.dalrolor.loogman.ui.main

import android.content.Context
import android.text.TextUtils
import android.view.View

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.event.UserSyncCompleteEvent
import nl.dalrolor.loogman.data.event.syncEvents.BaseEvent
import nl.dalrolor.loogman.data.event.syncEvents.UserUpdateEvent
import nl.dalrolor.loogman.data.model.LogOutEvent
import nl.dalrolor.loogman.data.model.isAllPoliciesAccepted
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.refresher.ContentRefreshSyncState
import nl.dalrolor.loogman.data.refresher.ContentRefresher
import nl.dalrolor.loogman.data.repo.terms.TermsRepo
import nl.dalrolor.loogman.data.repo.user.UserRepo
import nl.dalrolor.loogman.ui.base.BasePresenter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

open class MainTabPresenter @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val mAppPreferences: AppPreferences,
    private val mEventBus: EventBus,
    private val mUserRepo: UserRepo,
    private val mTermsRepo: TermsRepo,
    private val contentRefresher: ContentRefresher
) : BasePresenter<MainTabView?>() {

    /**
     * Kept across detach and attach: loadData reselects it on the view, and onBackPressed compares
     * against it.
     */
    private var currentActiveTab = TAB_SPAREN

    /**
     * With SupervisorJob, a failed child does not cancel the scope, so a later attachView can
     * still launch a new collector here. The Main dispatcher lets the collector call view methods
     * directly.
     */
    private val externalScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var syncStateJob: Job? = null

    init {
        Timber.d("mainTabPresenterCreated")
    }

    /**
     * Runs from attachView until detachView cancels it, so the collection holds no presenter
     * without a view.
     */
    private fun startSyncStateCollection() {
        // Stops a second collector from starting if attachView runs twice without detachView in
        // between.
        if (syncStateJob?.isActive == true) return
        // Show or hide the progress indicator following the content refresher's sync state
        syncStateJob = externalScope.launch {
            // States other than Success, Error, Initial and Started leave the progress indicator
            // as it is.
            contentRefresher.syncState.collectLatest { state ->
                if (state is ContentRefreshSyncState.Success<*> || state is ContentRefreshSyncState.Error || state == ContentRefreshSyncState.Initial) mvpView?.hideProgress()
                else if (state is ContentRefreshSyncState.Started) mvpView?.showProgress()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserUpdateEvent(event: UserSyncCompleteEvent) {
        // A failed sync only hides progress and does not reload any data.
        if (event.isSuccess) load() else if (isViewAttached) mvpView?.hideProgress()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserUpdateEvent(event: UserUpdateEvent) {
        if (event.isSuccess) load()
    }

    private fun checkPopup() {
        if (isViewAttached) {
            val appPopup = mUserRepo.getUserItem().popup
            // The popup appears at most once while the preference flag stays set, because the flag
            // is written right after showing it.
            if (appPopup != null && !mAppPreferences.isPopupShown()) {
                mvpView!!.showMessagePopUp(appPopup)
                mAppPreferences.setPopupShow(true)
            }
        }
    }

    private fun checkTerms() {
        val termsResponse = mTermsRepo.termsResponse
        // A missing terms response counts as not accepted, so the terms are shown.
        if (termsResponse == null || !termsResponse.isAllPoliciesAccepted()) mvpView?.showTerms()
    }

    /**
     * Unlike loadData, this also checks terms. It does not reselect the tab or test for a missing
     * user.
     */
    private fun load() {
        checkPopup()
        updateAvatar()
        updateBadge()
        checkTerms()
    }

    fun attachView(mvpView: MainTabView?, syncActive: Boolean) {
        super.attachView(mvpView)
        startSyncStateCollection()
        mEventBus.register(this)
        Timber.d("syncActive: '%s'", syncActive)
        // This shows progress before the sync-state flow emits. The collector may hide it again
        // when it receives a state other than Started.
        if (syncActive) this.mvpView!!.showProgress()
        loadData()
    }

    override fun detachView() {
        super.detachView()
        // The app bar is recorded as collapsed on every detach.
        mAppPreferences.setAppBarExpanded(false)
        mEventBus.unregister(this)
        syncStateJob?.cancel()
    }

    override fun hideProgress(event:BaseEvent) {
        super.hideProgress(event)
        if (isViewAttached) {
            updateAvatar()
            mvpView!!.hideProgress()
        }
    }

    fun loadData() {
        if (isViewAttached) {
            mvpView!!.onTabClicked(currentActiveTab)
            mvpView!!.onAnimateBottomBar(false, bottomNavigationVisibility)
            // With no stored user, repository data is cleared and logout is left to subscribers of
            // LogOutEvent.
            if (mAppPreferences.user != null) {
                checkPopup()
                updateAvatar()
                updateBadge()
            } else {
                mUserRepo.clearUserData()
                mEventBus.post(LogOutEvent())
            }
        }
    }


    private var bottomNavigationVisibility = View.VISIBLE
    /**
     * Returns false when it handled the press by switching to TAB_SPAREN. It returns true
     * otherwise, including when no view is attached, so the caller handles the press.
     */
    fun onBackPressed(): Boolean {
        return if (isViewAttached && currentActiveTab != TAB_SPAREN) {
            mvpView!!.onTabClicked(TAB_SPAREN)
            false
        } else true
    }

    fun onPayVoucherClicked() {
        val licensePlates = mUserRepo.getUserItem().licensePlates
        // A null or empty plate list opens the add-license dialog instead of the pay screen.
        if (licensePlates == null || licensePlates.isEmpty()) {
            val data: WasAppPopupData = WasAppPopupData.addLicensePopUpData(context)
            mvpView!!.onShowAddLicenseDialog(data)
        } else {
            mvpView!!.navigateToPayScreen()
        }
    }

    fun onTabSelected(tabId: Int) {
        // The badge is cleared and the tab recorded even when no view is attached.
        removeBadgeCnt(tabId)
        currentActiveTab = tabId
        if (isViewAttached) {
            mvpView!!.updateToolBarTitle(tabId)
            if (tabId == TAB_STATUS) {
                mEventBus.post(UserUpdateEvent(false))
            }
        }
    }

    fun refreshData() {
        mvpView!!.showProgress()
        // startSync gets true only for a stored user ID above zero; for example, 0 gives false.
        mvpView!!.startSync(mAppPreferences.getUserID() > 0)
    }

    fun removeBadgeCnt(tab: Int) {
        when(tab) {
            TAB_SPAREN -> mUserRepo.removeSavingBadgeCount()
            // Other tabs, such as TAB_STATUS, have no badge, so nothing is removed.
            TAB_WASACTIES -> mUserRepo.removeSpendingBadgeCount()
        }
    }

    fun saveNotificationIsEnabled(granted: Boolean?) {
        // A null permission result is stored as false.
        mAppPreferences.setNotificationsAllowed(granted == true)
    }

    fun updateAvatar() {
        if (isViewAttached) {
            var avaUrl = mUserRepo.getUserItem().userPhoto
            val userId = mUserRepo.getUserItem().id
            // A non-empty local avatar path takes priority, then the remote photo. For example, an
            // empty local path and a null userPhoto give "".
            avaUrl = if (!TextUtils.isEmpty(mAppPreferences.userAvaLocalUrl)) {
                mAppPreferences.userAvaLocalUrl
            } else if (TextUtils.isEmpty(avaUrl)) {
                ""
            } else {
                avaUrl
            }
            // The first argument is true only when the user ID is positive.
            mvpView!!.updateAvaView(userId > 0, avaUrl)
        }
    }

    fun updateBadge() {
        if (isViewAttached) {
            val spendingBadgeCnt = mUserRepo.getUser().badgeCountSpending
            val saveBadgeCnt = mUserRepo.getUser().badgeCountSaving
            // If either count is null, the view is not updated and keeps its earlier badges.
            if (saveBadgeCnt != null && spendingBadgeCnt != null) mvpView!!.updateBadgeView(saveBadgeCnt, spendingBadgeCnt)
        }
    }

    companion object {
        const val TAB_SPAREN: Int = 0
        const val TAB_WASACTIES: Int = 1
        const val TAB_STATUS: Int = 2
    }
}
