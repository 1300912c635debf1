/*
 * Holds the user's details for the invoice payment form. At construction it injects its
 * repositories and publishes the stored user model and the invoice-payment terms. The update
 * methods change fields on the current UserModel in place and mostly post it again. sendForm
 * submits the model; the reply goes to urlArrived when signing is needed and to
 * userModelUpdateEvent otherwise, and errors go through errorHandler into errorLiveData. While the
 * listener is registered, any preference change reloads the data.
 */
package nl.dalrolor.loogman.ui.payments.userDetails

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import com.kpn.digitaldutch.utils.LifecycleViewModel

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import nl.dalrolor.loogman.LoogmanApp
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.model.TermsData
import nl.dalrolor.loogman.data.model.UserAddress
import nl.dalrolor.loogman.data.model.UserModel
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.remote.ErrorHandler
import nl.dalrolor.loogman.data.repo.termsRepo.TermsRepo
import nl.dalrolor.loogman.data.repo.user.UserRepo
import nl.dalrolor.loogman.utils.LoadableLiveData
import nl.dalrolor.loogman.utils.livedata.SingleLiveEvent

class PaymentUserDetailsModel : LifecycleViewModel() {

    @Inject
    lateinit var userRepo: UserRepo

    @Inject
    lateinit var termsRepo: TermsRepo

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var prefs: AppPreferences

    var termsAccepted = false

    val liveData = MutableLiveData<UserModel>()
    val termsLiveData = LoadableLiveData<TermsData>(null)
    val errorLiveData = SingleLiveEvent<WasAppPopupData>()
    val urlArrived = SingleLiveEvent<String>()
    val userModelUpdateEvent = SingleLiveEvent<WasAppPopupData>()

    init {
        // Injection must run before load, because load reads the injected repositories.
        LoogmanApp.applicationComponent().nonConfiguration().inject(this)
        load()
    }

    /**
     * Properties set up in declaration order, so this and preferenceChangeListener are still null
     * while init runs. load does not use them.
     */
    private val disposable = CompositeDisposable()

    fun load() {
        // Throws if the repository has no user model. postValue applies the value later on the
        // main thread, so liveData.value may still be null right after construction.
        liveData.postValue(userRepo.getUserModel()!!)
        termsLiveData.postValue(termsRepo.getTermForInvoicePayment())
    }

    /**
     * Fires for a change to any key, not only the keys the user model depends on.
     */
    private val preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        load()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    fun registerChangeListener() {
        // Unregistering first keeps this listener to a single registration. It is held in a field
        // because SharedPreferences keeps listeners only by weak reference.
        unregisterChangeListener()
        prefs.getPrefs().registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    fun sendForm(isConsentGiven: Boolean) {
        // Throws if liveData has no value yet, for example before the post from load has been
        // applied.
        val userModel = liveData.value!!
        disposable.add(
            userRepo.sendInvoicePaymentForm(isConsentGiven, userModel)
                .subscribe({
                    // If signing is needed, only the URL is sent. Otherwise the popup is sent if
                    // present, and nothing is sent when it is null.
                    if (it.needsSigning) {
                        urlArrived.postValue(it.invoicePaymentUrl)
                    } else {
                        it.popup?.also {
                            userModelUpdateEvent.postValue(it)
                        }
                    }
                }, {
                    // The error from the request is handed to errorHandler, and the popup data it
                    // returns is posted.
                    errorLiveData.postValue(errorHandler.handleError(it))
                })
        )
    }

    // Unregisters the preference listener, so that preference changes no longer reload the data
    fun unregisterChangeListener() {
        prefs.getPrefs().unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    fun updateAddress(userAddress: UserAddress) {
        // The same instance is changed and then posted again, so observers get the change even
        // though the object reference is unchanged.
        liveData.value?.apply {
            zipCode = userAddress.zipCode
            city = userAddress.city
            houseNumber = userAddress.house
            houseNumberSuffix = userAddress.houseSuffix
            street = userAddress.street
            liveData.postValue(this)
        }
    }

    fun updateCard(result: String) {
        // Unlike the other update methods, this does not post, so observers see the new card only
        // at the next post of the model.
        liveData.value?.apply {
            paymentCard = result
        }
    }

    fun updateDate(date: String) {
        liveData.value?.apply {
            this.date = date
            liveData.postValue(this)
        }
    }

    fun updateEmail(email: String) {
        liveData.value?.apply {
            this.email = email
            liveData.postValue(this)
        }
    }

    fun updateName(firstName: String, lastName: String) {
        liveData.value?.apply {
            this.firstName = firstName
            this.lastName = lastName
            liveData.postValue(this)
        }
    }

    fun updatePhone(phone: String) {
        liveData.value?.apply {
            this.phone = phone
            liveData.postValue(this)
        }
    }
}
