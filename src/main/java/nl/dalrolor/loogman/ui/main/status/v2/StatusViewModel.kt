/*
 * Loads the status screen's view components and its status banner from the user repository into
 * two LiveData fields. The same load runs at creation, when the "user_id" preference changes,
 * after a successful status update event and after every user sync completes. Event bus delivery
 * lasts from construction until onCleared. The preference listener is only attached between
 * onStart and onStop.
 */
package nl.dalrolor.loogman.ui.main.status.v2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.kpn.digitaldutch.utils.LifecycleViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.event.UserSyncCompleteEvent
import nl.dalrolor.loogman.data.event.syncEvents.StatusUpdateEvent
import nl.dalrolor.loogman.data.model.Banner
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.data.repo.user.UserRepo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class StatusViewModel @Inject constructor(val prefs: AppPreferences, val userRepo: UserRepo, val eventBus: EventBus) :
        LifecycleViewModel(), DefaultLifecycleObserver, AppPreferences.OnPreferencesChangeListener {

    /**
     * Each load adds another subscription here. All of them are disposed together in onCleared.
     */
    private val disposable = CompositeDisposable()
    /**
     * Set with postValue, so the repository callback may run off the main thread.
     */
    val liveData = MutableLiveData<List<ViewComponent>>()
    val bannerLiveData = MutableLiveData<Banner>()

    init {
        eventBus.register(this)
        load()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    fun load() {
        disposable.add(
                userRepo.syncStatusData().subscribe(
                        { components ->
                            liveData.postValue(components)
                        },
                        { e ->
                            Timber.e(e)
                        }
                )
        )
        // The banner is read synchronously from the stored user, unlike the components. If there
        // are no banners or none has type "status", the previous banner value stays.
        userRepo.getUserItem().banners?.let {
            it.firstOrNull { banner ->
                banner.type == "status"
            }?.let { banner ->
                bannerLiveData.postValue(banner)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
        eventBus.unregister(this)
    }

    override fun onPreferencesChange(preference: String?) {
        // A null preference compares as false here, so it never triggers a reload.
        if (preference.equals("user_id")) {
            load()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // A user_id change while the screen is stopped is missed until another trigger calls load.
        prefs.registerPreferenceChangeListener(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStatusUpdateEvent(event: StatusUpdateEvent) {
        // Failed status updates leave the shown components unchanged.
        if (event.success) {
            load()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        prefs.unRegisterPreferenceChangeListener(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncComplete(complete: UserSyncCompleteEvent) {
        // Reloads on every sync completion without checking the event's content.
        load()
    }

    fun saveBannerData(banner: Banner) {
        prefs.saveBannerId(banner)
    }
}
