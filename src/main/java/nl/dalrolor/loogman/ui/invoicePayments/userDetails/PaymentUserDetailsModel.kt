/*
 * Holds the user details and invoice-payment terms for a payment form, lets the screen edit the
 * loaded user in place, and submits the form. load() reads both from repositories when the model
 * is created, and again on every shared-preference change once registerChangeListener() has been
 * called; unregisterChangeListener() stops that. The update methods change the current UserModel
 * object and post it again so observers redraw. sendForm() ends in one of three events: a signing
 * URL with headers, a popup, or an error.
 */
package nl.dalrolor.loogman.ui.invoicePayments.userDetails

import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.kpn.digitaldutch.utils.LifecycleViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.model.TermsData
import nl.dalrolor.loogman.data.model.UserAddress
import nl.dalrolor.loogman.data.model.UserModel
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.model.setDate
import nl.dalrolor.loogman.data.remote.ErrorHandler
import nl.dalrolor.loogman.data.remote.headers.XheaderProvider
import nl.dalrolor.loogman.data.remote.headers.asBundle
import nl.dalrolor.loogman.data.repo.terms.TermsRepo
import nl.dalrolor.loogman.data.repo.user.UserRepo
import nl.dalrolor.loogman.utils.LoadableLiveData
import nl.dalrolor.loogman.utils.livedata.SingleLiveEvent

@HiltViewModel
class PaymentUserDetailsModel @Inject constructor(
    private val prefs: AppPreferences,
    private val userRepo: UserRepo,
    private val termsRepo: TermsRepo,
    private val errorHandler: ErrorHandler,
    private val headerProvider: XheaderProvider
) : LifecycleViewModel() {

    var termsAccepted = false

    val userModelMutableLiveData = MutableLiveData<UserModel?>(null)
    val termsLiveData = LoadableLiveData<TermsData?>(null)
    val errorLiveData = SingleLiveEvent<WasAppPopupData>()
    /**
     * Emitted only when the submitted form needs signing, pairing the returned URL with the
     * current request headers converted to a Bundle.
     */
    val urlArrived = SingleLiveEvent<Pair<String, Bundle>>()
    val userModelUpdateEvent = SingleLiveEvent<WasAppPopupData>()
    private val disposable = CompositeDisposable()

    init {
        load()
    }

    /**
     * Uses postValue, so this is safe off the main thread, but observers see the values only after
     * the next main-thread dispatch.
     */
    fun load() {
        val userModel = userRepo.getUser()
        userModelMutableLiveData.postValue(userModel)
        termsLiveData.postValue(termsRepo.getTermForInvoicePayment())
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    fun unregisterChangeListener() {
        prefs.prefs.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    /**
     * Reacts to any key change, so in-place edits not yet sent are replaced by whatever the user
     * repository returns.
     */
    private val preferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
            load()
        }

    /**
     * Changes the card on the held object without posting, so observers are not notified until
     * another post happens.
     */
    fun updateCard(result: String) {
        userModelMutableLiveData.value?.paymentCard = result
    }

    /**
     * Does nothing while no user is loaded; posting the same instance still notifies observers.
     */
    fun updatePhone(phone: String) {
        userModelMutableLiveData.value?.let {
            it.phone = phone
            userModelMutableLiveData.postValue(it)
        }
    }

    fun updateName(firstName: String, lastName: String) {
        userModelMutableLiveData.value?.let {
            it.firstName = firstName
            it.lastName = lastName
            userModelMutableLiveData.postValue(it)
        }
    }

    fun updateEmail(email: String) {
        userModelMutableLiveData.value?.let {
            it.email = email
            userModelMutableLiveData.postValue(it)
        }
    }

    fun updateDate(date: String) {
        userModelMutableLiveData.value?.let {
            it.setDate(date)
            userModelMutableLiveData.postValue(it)
        }
    }

    /**
     * If the user has no address, every field write is skipped but the model is still posted.
     */
    fun updateAddress(userAddress: UserAddress) {
        userModelMutableLiveData.value?.let {
            it.address?.zipCode = userAddress.zipCode
            it.address?.city = userAddress.city
            it.address?.houseNumber = userAddress.house
            it.address?.houseNumberSuffix = userAddress.houseSuffix
            it.address?.street = userAddress.street
            userModelMutableLiveData.postValue(it)
        }
    }

    fun registerChangeListener() {
        // Avoid a double registration before adding the listener
        unregisterChangeListener()
        prefs.prefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    /**
     * Requires a loaded user, because the !! throws when the value is null. A response without
     * signing and without a popup emits nothing.
     */
    fun sendForm(isConsentGiven: Boolean) {
        disposable.add(
            userRepo.sendInvoicePaymentForm(isConsentGiven, userModelMutableLiveData.value!!)
                .subscribe({
                    if (it.needsSigning) {
                        urlArrived.postValue(it.invoicePaymentUrl to headerProvider.provideHeaders().asBundle())
                    } else it.popup?.let { it1 -> userModelUpdateEvent.postValue(it1) }
                }, { errorLiveData.postValue(errorHandler.handleError(it)) })
        )
    }
}
