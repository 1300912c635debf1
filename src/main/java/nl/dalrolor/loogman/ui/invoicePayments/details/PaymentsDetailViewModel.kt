/*
 * Loads the invoice payment page as a list of ViewComponents from UserRepo and publishes it
 * through liveData. Each load subscribes to the repo stream and posts every emitted list, logging
 * errors with Timber. While registered with AppPreferences, which happens from onStart to onStop
 * once this model observes a lifecycle, a change to "user_id" starts another load. All
 * subscriptions share one CompositeDisposable, which is cleared when the model is cleared.
 */
package nl.dalrolor.loogman.ui.invoicePayments.details

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.kpn.digitaldutch.utils.LifecycleViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.data.repo.user.UserRepo
import timber.log.Timber

@HiltViewModel
class PaymentsDetailViewModel @Inject constructor(
    val prefs: AppPreferences,
    val userRepo: UserRepo
) : LifecycleViewModel(), DefaultLifecycleObserver, AppPreferences.OnPreferencesChangeListener {

    /**
     * Collects every subscription made by load so that onCleared can dispose of them together.
     */
    private val disposable = CompositeDisposable()

    val liveData: MutableLiveData<List<ViewComponent>> = MutableLiveData()

    init {
        load()
    }

    fun load(reload: Boolean = false) {
        val remote = userRepo.syncInvoicePaymentPageData(reload)
        // postValue lets emissions arrive on any thread; on error liveData keeps its last list.
        disposable.add(remote.subscribe(liveData::postValue, Timber::e))
    }

    override fun onPreferencesChange(preference: String?) {
        // Other preference keys are ignored, and this load passes reload as false.
        if (preference == "user_id") {
            load()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        prefs.registerPreferenceChangeListener(this)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        prefs.unRegisterPreferenceChangeListener(this)
    }

    override fun onCleared() {
        // Disposing before the superclass call stops pending loads from posting into a cleared
        // model.
        disposable.clear()
        super.onCleared()
    }
}
