/*
 * Drives the profile screen for a ProfileView and listens on the event bus only while a view is
 * attached. loadData reads the user item from the repo and chooses the avatar source. It then
 * pushes the user info, an unseen profile banner and the preferred branch to the view. User update
 * events rerun loadData, and avatar events upload the new photo and publish its URI through
 * avatarUrl. logOut calls the repo and clears stored user data whether the call succeeds or fails.
 */
package nl.dalrolor.loogman.ui.profile

import android.text.TextUtils
import kotlinx.coroutines.flow.MutableStateFlow
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.event.AvatarUpdateEvent
import nl.dalrolor.loogman.data.event.syncEvents.UserUpdateEvent
import nl.dalrolor.loogman.data.model.Banner
import nl.dalrolor.loogman.data.model.UserModel
import nl.dalrolor.loogman.data.remote.ErrorHandler
import nl.dalrolor.loogman.data.repo.user.UserRepo
import nl.dalrolor.loogman.ui.base.BasePresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import javax.inject.Inject

class ProfilePresenter @Inject constructor(
    private val mEventBus: EventBus,
    private val mUserRepo: UserRepo?,
    private val mAppPreferences: AppPreferences,
    private val mErrorHandler: ErrorHandler,
) : BasePresenter<ProfileView>() {
    /**
     * Starts from the locally stored avatar URL. loadData and each successful upload replace it,
     * so collectors always get the latest image source.
     */
    val avatarUrl = MutableStateFlow(mAppPreferences.userAvaLocalUrl)

    init {
        Timber.d("Profile presenter created")
    }


    override fun attachView(mvpView: ProfileView) {
        super.attachView(mvpView)
        // Registering here and unregistering in detachView means bus events only arrive while a
        // view is attached.
        mEventBus.register(this)
    }

    override fun detachView() {
        super.detachView()
        mEventBus.unregister(this)
    }

    fun loadData() {
        val userItem = mUserRepo!!.getUserItem()
        val banners = userItem.banners
        var banner: Banner? = null
        if (banners != null) {
            for (entry in banners) {
                // The break keeps the first banner of type "profiel" and ignores any later ones.
                if (entry.type == "profiel") {
                    banner = entry
                    break
                }
            }
        }
        // A non-empty local avatar wins over the server photo. For example, once an upload has
        // stored a URI, that URI is shown instead of userItem.userPhoto.
        val avaUrl = if (!TextUtils.isEmpty(mAppPreferences.userAvaLocalUrl)) mAppPreferences.userAvaLocalUrl else userItem.userPhoto
        avatarUrl.value = avaUrl
        if (isViewAttached) {
            mvpView?.updateUserInfo(userItem)
            // The banner is shown only when its messageId differs from the ID that saveBannerData
            // stored for "profiel", so a saved banner is not shown again.
            if (banner != null && mAppPreferences.getBannerId("profiel") != banner.messageId) {
                mvpView?.updateBannerView(banner)
            }
            mvpView?.updateBranchView(userItem.preferredBranch)
        } else Timber.e("loadUser Error")
    }


    //log out
    fun logOut() {
        // With no repo, nothing happens and the view is never told to log out.
        if (mUserRepo != null) {
            mDisposable.add(
                mUserRepo.logout()
                    .subscribe(
                        { model: UserModel? ->
                            mUserRepo.removeAll()
                            if (isViewAttached) {
                                mvpView?.onLogOut()
                            }
                        }
                    ) { e: Throwable? ->
                        if (isViewAttached) {
                            mvpView?.onLogOut()
                        }
                        // On failure the view is told first and the data is cleared afterwards,
                        // while on success the order is reversed. Both paths end logged out
                        // locally.
                        mUserRepo.removeAll()
                    }
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAvatarUpdateEvent(event: AvatarUpdateEvent) {
        val uri = event.uri
        if (uri != null && uri.toString().isNotEmpty()) {
            // Clearing the shared container cancels every subscription it holds, including an
            // earlier upload or a logout still in progress.
            mDisposable.clear()
            mDisposable.add(
                mUserRepo!!.postPhoto(uri)
                    .subscribe(
                        {
                            // The URI is saved only after the upload succeeds, and loadData
                            // prefers it from then on.
                            mAppPreferences.saveUserLocalAva(uri.toString())
                            avatarUrl.value = uri.toString()
                        }
                    ) { e: Throwable? ->
                        if (isViewAttached) {
                            mvpView?.showError(mErrorHandler.handleError(e))
                        }
                    }
            )
        }
    }

    fun onBoardingClicked() {
        if (isViewAttached) {
            mvpView?.navigateToOnBoarding()
        }
    }

    /**
     * The event's contents are not read. Any user update reloads everything from the repo.
     */
    @Suppress("UNUSED_PARAMETER")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserUpdateEvent(event: UserUpdateEvent?) {
        loadData()
    }

    fun saveBannerData(banner: Banner) {
        mAppPreferences.saveBannerId(banner)
    }

    companion object {
        const val EMPTY = "empty"
    }
}
