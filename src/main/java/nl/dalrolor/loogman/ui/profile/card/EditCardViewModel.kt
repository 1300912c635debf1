/*
 * A Hilt view model that exposes the user's payment card as text for the edit screen. The card
 * text comes from the repository's current user and goes into cardLiveData.
 */
package nl.dalrolor.loogman.ui.profile.card

import androidx.lifecycle.MutableLiveData
import com.kpn.digitaldutch.utils.LifecycleViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import nl.dalrolor.loogman.data.model.UserModel
import nl.dalrolor.loogman.data.repo.user.UserRepo
import nl.dalrolor.loogman.utils.livedata.SingleLiveEvent

@HiltViewModel
class EditCardViewModel @Inject constructor(
        val userRepo: UserRepo
) : LifecycleViewModel() {

    private val disposable = CompositeDisposable()
    val cardLiveData = MutableLiveData<String>()
    val cardEditedEvent = SingleLiveEvent<UserModel>()

    init {
        // Runs at construction, so the card value is already pending before any observer attaches.
        load()
    }

    fun load() {
        // postValue queues the update for the main thread. If another post comes before delivery,
        // that later value replaces this one.
        cardLiveData.postValue(userRepo.getUser().paymentCard)
    }


    override fun onCleared() {
        super.onCleared()
        // Clears any subscriptions added to the composite when the view model is discarded.
        disposable.clear()
    }
}
