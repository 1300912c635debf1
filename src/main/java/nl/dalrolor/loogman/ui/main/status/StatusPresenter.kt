/*
 * Fills a StatusView with the user's name, avatar and loyalty progress, read from UserRepo and
 * AppPreferences. Attaching a view registers the presenter on the EventBus and renders once at
 * that point. Each UserUpdateEvent then triggers another render, and detaching unregisters the
 * presenter. loadData does nothing without an attached view, and when the user is not logged in it
 * only swaps to the login view.
 */
package nl.dalrolor.loogman.ui.main.status

import javax.inject.Inject
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.event.syncEvents.UserUpdateEvent
import nl.dalrolor.loogman.data.repo.user.UserRepo
import nl.dalrolor.loogman.ui.base.BasePresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class StatusPresenter @Inject constructor(private val mUserRepo: UserRepo,
                                          private val mPrefs: AppPreferences,
                                          private val eventBus: EventBus) : BasePresenter<StatusView>() {


    /**
     * Reads the user item before the login check but uses it only on the logged-in path.
     */
    private fun loadData() {


        if (isViewAttached()) {

            val userItem = mUserRepo.getUserItem()

            // The logged-out branch returns early, so name, avatar and loyalty fields keep
            // whatever they last showed.
            if (mPrefs.isLoggedIn) {
                mvpView?.showStatusView()
                mvpView?.hideLoginView()
            } else {
                mvpView?.hideStatusView()
                mvpView?.showLoginView()
                return
            }

            mvpView?.updateUserName("${userItem.firstName} ${userItem.lastName}")
            // Avatar priority is the locally stored avatar URL, then userPhoto, then fbPhoto; if
            // all are null or empty, updateAvatar is not called and the previous image stays.
            if(!mPrefs.getUserAvaLocalUrl().isNullOrEmpty()) {
                mvpView?.updateAvatar(mPrefs.getUserAvaLocalUrl()!!)
            }else if (!userItem.userPhoto.isNullOrEmpty()) {
                mvpView?.updateAvatar(userItem.userPhoto!!)

            } else if (userItem.fbPhoto != null && userItem.fbPhoto?.isNotEmpty() == true) {

                mvpView?.updateAvatar(userItem?.fbPhoto!!)


            }
            val loyalty = userItem.loyalty
            Timber.d("$loyalty")

            // Without loyalty data, none of the status widgets below is touched.
            if (loyalty != null) {

                // A null carPositon is treated as 0, the first level.
                mvpView?.setCarPosition(loyalty.carPositon?:0)
                mvpView?.setCarVisibility(loyalty.carPositon?:0)

                // Unknown or null statuses fall back to the blue mask; the icon mapping below
                // follows the same rule.
                val statusMask = when (loyalty?.loyaltyStatus) {
                    "blue" -> {
                        R.drawable.ic_status_mask_blue
                    }

                    "bronze" -> {
                        R.drawable.ic_status_mask_bronze
                    }
                    "silver" -> {
                        R.drawable.ic_status_mask_silver
                    }
                    "gold" -> {
                        R.drawable.ic_status_mask_gold
                    }
                    else -> R.drawable.ic_status_mask_blue
                }

                mvpView?.setStatusMask(statusMask)

                val statusIcon = when (loyalty?.loyaltyStatus) {
                    "blue" -> {
                        R.drawable.ic_star_blue
                    }
                    "bronze" -> {
                        R.drawable.ic_star_bronze
                    }
                    "silver" -> {
                        R.drawable.ic_star_silver
                    }
                    "gold" -> {
                        R.drawable.ic_star_gold
                    }
                    else -> R.drawable.ic_star_blue
                }

                // Known statuses get Dutch labels; any other value is shown as received, and a
                // null status yields "Status: null" through the string template.
                val statusText = when (loyalty?.loyaltyStatus) {
                    "blue" -> "blauw"
                    "bronze" -> "brons"
                    "silver" -> "zilver"
                    "gold" -> "goud"
                    else -> loyalty?.loyaltyStatus
                }

                mvpView?.setStatusIcon(statusIcon)

                mvpView?.updateStatusText("Status: $statusText")
                // Each optional text is pushed only when present, so a null leaves the previous
                // text in place.
                if (loyalty.explanationTitle != null) {
                    mvpView?.updateExplationTitle(loyalty?.explanationTitle!!)
                }
                if (loyalty.explanationDescription != null) {
                    mvpView?.updateExplationDescription(loyalty?.explanationDescription!!)
                }
                if (loyalty.pointsText != null) {
                    mvpView?.updatePointsText(loyalty?.pointsText!!)
                }

                // Only the first three entries are used, and each is black only when the car is in
                // its range: top for 10 to 19, centre for 20 to 29, bottom at exactly 30,
                // otherwise gray. For example, carPositon 25 highlights only the centre text.
                loyalty.programmTextList?.let {
                    for ((i, listItem) in it.withIndex()) {
                        when (i) {
                            0 -> mvpView?.updateTopPathText(listItem, if (loyalty?.carPositon in 10..19) R.color.status_black else R.color.status_gray)
                            1 -> mvpView?.updateCenterPathText(listItem, if (loyalty?.carPositon in 20..29) R.color.status_black else R.color.status_gray)
                            2 -> mvpView?.updateBottomText(listItem, if (loyalty?.carPositon == 30) R.color.status_black else R.color.status_gray)
                        }
                    }
                }

                // Sorted by the number in each entry before mapping to blue, bronze, silver and gold.
                // For example, "250" sorts before "1000".
                loyalty.pointsTextList?.sortedBy { entry -> entry.filter { c -> c.isDigit() }.toLongOrNull() }?.let {
                    // An entry with no digits gets a null key, which sortedBy places before all
                    // numbered entries; only the first four sorted entries are shown.
                    for ((i, listItem) in it.withIndex()) {

                        // Spaces become line breaks so each label wraps, e.g. "250 points" becomes
                        // "250\npoints".
                        val text = listItem.replace(" ", "\n")

                        // The label of the level the car sits on (0, 10, 20 or 30) is blanked; for
                        // example, at carPositon 20 the silver label is empty and the others show
                        // their text.
                        when (i) {
                            0 -> mvpView?.updateBluePointsText(if (loyalty?.carPositon == 0) "" else text)
                            1 -> mvpView?.updateBronzePointsText(if (loyalty?.carPositon == 10) "" else text)
                            2 -> mvpView?.updateSilverPointsText(if (loyalty?.carPositon == 20) "" else text)
                            3 -> mvpView?.updateGoldPointsText(if (loyalty?.carPositon == 30) "" else text)
                        }
                    }
                }

                // After all updates the status view is hidden and shown again.
                mvpView?.hideStatusView()
                mvpView?.showStatusView()
            }
        }
    }

    override fun attachView(mvpView: StatusView) {
        super.attachView(mvpView)
        eventBus.register(this)
        loadData()
    }

    /**
     * Unregistering stops further reloads; loadData would return early anyway once no view is
     * attached.
     */
    override fun detachView() {
        super.detachView()
        eventBus.unregister(this)
    }


    /**
     * Runs on the main thread so view calls stay on the UI thread; the event's contents are
     * ignored and only trigger a fresh read from UserRepo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLoggined(userLoginEvent: UserUpdateEvent) {
        loadData()
    }
}
