/*
 * Opens screens for a hosting activity, by showing a fragment in the fragment container, starting
 * another activity or showing a dialog. Callers ask for a screen by an Action type through
 * navigate, or through one of the onEdit/onUrl callbacks. For fragment screens, each callback
 * packs its arguments into a Bundle and passes one of the companion's integer codes to
 * showFragment. showFragment maps that code to a new fragment, replaces the container's content
 * and optionally adds the change to the back stack. Several "updated"/"changed" callbacks call
 * onBackPressed, which pops the edit screen that was pushed onto the back stack.
 */
package nl.dalrolor.loogman.ui.base

import android.os.Bundle
import android.text.TextUtils

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.PrivacyItem
import nl.dalrolor.loogman.data.model.ScreenActionType
import nl.dalrolor.loogman.data.model.toStringValue
import nl.dalrolor.loogman.data.model.UserAddress
import nl.dalrolor.loogman.data.model.UserModel
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment
import nl.dalrolor.loogman.ui.invoicePayments.details.PaymentsDetailsFragment
import nl.dalrolor.loogman.ui.invoicePayments.userDetails.PaymentUserDetailsFragment
import nl.dalrolor.loogman.ui.main.MainTabActivity
import nl.dalrolor.loogman.ui.main.contact.ContactActivity
import nl.dalrolor.loogman.ui.main.contact.phone.PhoneFragment
import nl.dalrolor.loogman.ui.profile.ProfileFragment
import nl.dalrolor.loogman.ui.profile.adress.AddressFragment
import nl.dalrolor.loogman.ui.profile.birthDate.BirthDateFragment
import nl.dalrolor.loogman.ui.profile.card.EditPaymentCard
import nl.dalrolor.loogman.ui.profile.email.EmailEditFragment
import nl.dalrolor.loogman.ui.profile.location.MyPreferredBranchFragment
import nl.dalrolor.loogman.ui.profile.name.EditNameFragment
import nl.dalrolor.loogman.ui.signup.licence.LicenceFragment
import nl.dalrolor.loogman.ui.terms.v2.TermsActivity

import timber.log.Timber

@StabilityInferred(parameters = 1)
open class BaseNavigatableActivity : BaseActivity() {
    /**
     * Shows the payments details fragment; the caller decides whether back returns to the previous
     * screen.
     */
    open fun showPaymentsInfoScreen(addToBackStack: Boolean) {
        showFragment(INVOICE_PAYMENTS_INFO, addToBackStack, null, R.id.fragmentContainer)
    }

    open fun showPaymentsSignUpScreen(addToBackStack: Boolean) {
        showFragment(INVOICE_PAYMENTS_SIGN_UP, addToBackStack, null, R.id.fragmentContainer)
    }

    /**
     * The cancel screen is a dialog, so addToBackStack is not used.
     */
    open fun showPaymentsCancelScreen(addToBackStack: Boolean) {
        WasAppDialogFragment.newInstance(WasAppPopupData.cancelPaymentPopUpData(this)).show(supportFragmentManager, null)
    }

    /**
     * The edit screen was pushed with addToBackStack = true, so going back pops it and shows the
     * screen underneath.
     */
    open fun onNameUpdated(userModel: UserModel?) {
        onBackPressed()
    }

    open fun onPhoneUpdated(userModel: UserModel?) {}

    open fun onLicenseChanged() {
        onBackPressed()
    }

    private fun navigateToTerms(type: ScreenActionType) {
        TermsActivity.launchTerms(this, type)
    }

    /**
     * Shares TERMS_FRAGMENT with onUrlAvailable but uses the keys "title" and "pri", so the web
     * view fragment gets a privacy item instead of a url.
     */
    open fun onTermsClicked(title: String?, privacyItem: PrivacyItem?) {
        val linkBundle = Bundle()
        linkBundle.putString("title", title)
        linkBundle.putParcelable("pri", privacyItem)
        showFragment(TERMS_FRAGMENT, true, linkBundle, R.id.fragmentContainer)
    }

    open fun onEditCard(cardNumber: String) {
        val bundle = bundleOf("card" to cardNumber)
        showFragment(EDIT_CARD_FRAGMENT, true, bundle, R.id.fragmentContainer)
    }

    open fun onCardEdit() {
        onBackPressed()
    }

    open fun onEditName(firstName: String?, lastName: String?) {
        val bundle = Bundle()
        showFragment(EDIT_NAME_FRAGMENT, true, bundle, R.id.fragmentContainer)
    }

    /**
     * An empty or null email sends a null bundle, so the fragment's arguments stay unset. Unlike
     * onEditLicense, "" sends no bundle here; onEditLicense would still bundle "".
     */
    open fun onEditEmail(email: String?) {
        var bundle: Bundle? = null
        if (!TextUtils.isEmpty(email)) {
            bundle = Bundle()
            bundle.putString("email", email)
        }
        showFragment(EDIT_EMAIL_FRAGMENT, true, bundle, R.id.fragmentContainer)
    }

    open fun onPhoneEdit(phone: String?) {
        showFragment(EDIT_PHONE_FRAGMENT, true, null, R.id.fragmentContainer)
    }

    open fun onEditBirthDate(date: String?) {
        showFragment(EDIT_BIRTH_FRAGMENT, true, null, R.id.fragmentContainer)
    }

    /**
     * Only null skips the bundle, so an empty license string is still passed as "license" = "".
     */
    open fun onEditLicense(license: String?) {
        var bundle: Bundle? = null
        if (license != null) {
            bundle = Bundle()
            bundle.putString("license", license)
        }
        showFragment(EDIT_LICENSE_FRAGMENT, true, bundle, R.id.fragmentContainer)
    }

    open fun onAddressEdit(userModel: UserAddress?) {
        showFragment(EDIT_ADDRESS_FRAGMENT, true, null, R.id.fragmentContainer)
    }

    /**
     * title is non-null, so navigate substitutes "" when the action has no title; headerText and
     * authRequired default to null and false.
     */
    open fun onUrlAvailable(
        url: String?, title: String, headerText: String? = null,
        authRequired: Boolean = false
    ) {
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("url", url)
        bundle.putString("header_title", headerText)
        bundle.putBoolean("auth_required", authRequired)
        showFragment(TERMS_FRAGMENT, true, bundle, R.id.fragmentContainer)
    }

    /**
     * Picks the destination by action.type. The six main-tab types open MainTabActivity with the
     * object id and the type as a string. Terms types open TermsActivity. WEB and IN_APP_WEBSITE
     * open the web view fragment, and only IN_APP_WEBSITE passes authRequired. Any other type is
     * only logged.
     */
    open fun navigate(action: Action, addToBackStack: Boolean = true) {
        when (action.type) {
            ScreenActionType.STATUS, ScreenActionType.ALL, ScreenActionType.SAVING, ScreenActionType.SPENDING,
            ScreenActionType.TRANSACTION, ScreenActionType.PROFILE -> MainTabActivity.navigateToMainTab(
                this,
                action.objectId,
                null,
                action.type.toStringValue()
            )

            ScreenActionType.INVOICE_PAYMENT_INFO -> showPaymentsInfoScreen(addToBackStack)
            ScreenActionType.INVOICE_PAYMENT_SIGN_UP -> showPaymentsSignUpScreen(addToBackStack)
            ScreenActionType.INVOICE_PAYMENT_CANCEL -> showPaymentsCancelScreen(addToBackStack)
            ScreenActionType.PROMO_TERMS, ScreenActionType.PRIVACY_TERMS, ScreenActionType.GENERAL_TERMS,
            ScreenActionType.INVOICE_PAYMENT_TERMS -> navigateToTerms(action.type)

            ScreenActionType.WEB -> onUrlAvailable(action.url, action.title ?: "")
            ScreenActionType.IN_APP_WEBSITE -> onUrlAvailable(
                action.url,
                action.title ?: "",
                authRequired = action.authRequired ?: false
            )
            // Starts the contact screen through a result launcher, so the result comes back to
            // that launcher's callback.
            ScreenActionType.CONTACT -> {
                startContactActivity.launch(ContactActivity.contactActivityIntent(this@BaseNavigatableActivity))
            }

            else -> Timber.d("wrong navigation type")
        }
    }

    /**
     * Fragment codes without a branch here, such as EDIT_PASS_FRAGMENT (5), PAYMENTS_FRAGMENT (14)
     * or INVOICE_PAYMENTS_CANCEL (18), leave fragment null, so nothing is replaced or committed.
     */
    open fun showFragment(
        fragmentIndex: Int,
        addToBackStack: Boolean,
        bundle: Bundle?,
        containerId: Int,
    ) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        var fragment: Fragment? = null
        when (fragmentIndex) {
            PROFILE_FRAGMENT -> {
                fragment = ProfileFragment()
            }

            EDIT_MY_BRANCH_FRAGMENT -> {
                fragment = MyPreferredBranchFragment()
            }

            INVOICE_PAYMENTS_INFO -> {
                fragment = PaymentsDetailsFragment()
            }

            EDIT_NAME_FRAGMENT -> {
                fragment = EditNameFragment()
            }

            TERMS_FRAGMENT -> {
                fragment = WasAppWebViewFragment()
            }

            INVOICE_PAYMENTS_SIGN_UP -> {
                fragment = PaymentUserDetailsFragment()
            }

            EDIT_EMAIL_FRAGMENT -> {
                fragment = EmailEditFragment()
            }

            EDIT_BIRTH_FRAGMENT -> {
                fragment = BirthDateFragment.newInstance()
            }

            EDIT_PHONE_FRAGMENT -> {
                fragment = PhoneFragment()
            }

            EDIT_ADDRESS_FRAGMENT -> {
                fragment = AddressFragment.newInstance()
            }

            EDIT_LICENSE_FRAGMENT -> {
                fragment = LicenceFragment()
            }

            EDIT_CARD_FRAGMENT -> {
                fragment = EditPaymentCard()
            }
        }
        // The enter and exit animations are also used for the pop animations, so going back slides
        // the same way as going forward.
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )

        // If fragment is not null, replace the current fragment in that container
        if (fragment != null) {
            // The tag is the fragment's simple class name, so a later findFragmentByTag can locate
            // it by that name.
            fragmentTransaction.replace(containerId, fragment, fragment.javaClass.simpleName)
            if (bundle != null) {
                // Arguments are set before the commit, so the fragment has them by the time it is
                // created.
                fragment.arguments = bundle
            }
            if (addToBackStack) {
                fragmentTransaction.addToBackStack(null)
            }
            // This commits even after the activity has saved its state, so no exception is thrown
            // then, but the change can be lost if the state is restored.
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    /**
     * Integer codes passed to showFragment as fragmentIndex. Each value is distinct, and some
     * codes have no branch in showFragment.
     */
    companion object {
        const val PROFILE_FRAGMENT = 1
        const val EDIT_NAME_FRAGMENT = 2
        const val EDIT_EMAIL_FRAGMENT = 3
        const val EDIT_LICENSE_FRAGMENT = 4
        const val EDIT_PASS_FRAGMENT = 5
        const val EDIT_BIRTH_FRAGMENT = 10
        const val EDIT_ADDRESS_FRAGMENT = 11
        const val TERMS_FRAGMENT = 12
        const val EDIT_PHONE_FRAGMENT = 13
        const val PAYMENTS_FRAGMENT = 14
        const val INVOICE_PAYMENTS_INFO = 15
        const val INVOICE_PAYMENTS_SIGN_UP = 16
        const val EDIT_CARD_FRAGMENT = 17
        const val INVOICE_PAYMENTS_CANCEL = 18
        const val EDIT_MY_BRANCH_FRAGMENT = 19
    }
}
