/*
 * Holds the current user's payment view components and reloads them when the stored user id
 * changes. Construction injects the dependencies and loads once; between ON_START and ON_STOP the
 * model listens for preference changes.
 */
package nl.dalrolor.loogman.ui.payments.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.kpn.digitaldutch.utils.LifecycleViewModel
import javax.inject.Inject
import nl.dalrolor.loogman.LoogmanApp
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.data.repo.user.UserRepo

class PaymentsDetailViewModel : LifecycleViewModel(), LifecycleObserver, AppPreferences.OnPreferencesChangeListener {
    @Inject lateinit var prefs: AppPreferences
    @Inject lateinit var userRepo: UserRepo
    val liveData = MutableLiveData<List<ViewComponent>>()
    init {
        // Injection has to run before load(), because reading the lateinit userRepo any earlier
        // throws.
        LoogmanApp.applicationComponent().nonConfiguration().inject(this)
        load()
    }

    fun load() {
        // postValue may be called off the main thread; a missing user model posts null.
        liveData.postValue(userRepo.getUserModel()?.getPaymentViewComponents())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START) protected fun onLifeCycleStart() {
        prefs.registerPreferenceChangeListener(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP) protected fun onLifeCycleStop() {
        prefs.unRegisterPreferenceChangeListener(this)
    }

    override fun onPreferencesChange(preference: String?) {
        when {
            // The nullable equals extension returns false for a null key, so a null key skips the
            // reload.
            preference.equals("user_id") -> load()
        }
    }


}
