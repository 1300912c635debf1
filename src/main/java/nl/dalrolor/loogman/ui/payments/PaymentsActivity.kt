/*
 * Hosts the payments flow in a single fragment container. launch starts the activity with an
 * optional Action and popup, onCreate picks the first screen, and the ProfileCallback methods swap
 * in edit screens or open web pages. Screens are chosen by numeric ids passed to showFragment,
 * with their arguments packed into bundles. The startup steps run only on a fresh create, so
 * re-creation does not stack a second screen or popup.
 */
package nl.dalrolor.loogman.ui.payments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import nl.dalrolor.loogman.Consts
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.UserAddress
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.ui.base.BaseNavigatableActivity
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment
import nl.dalrolor.loogman.ui.profile.ProfileCallback

class PaymentsActivity : BaseNavigatableActivity(), ProfileCallback {
    companion object {
        /**
         * Both extras may be null. With a null action, the default screen is shown on first launch.
         */
        fun launch(context: Context, action: Action?, popupData: WasAppPopupData?) {
            val intent = Intent(context, PaymentsActivity::class.java)
            intent.putExtra(Consts.INTENT_ACTION, action)
            intent.putExtra(Consts.INTENT_WASAPP_POPUP_MODEL, popupData)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payments)
        // A saved state means the fragment manager restores the existing screens, so nothing is
        // added then. A given action is routed through navigate; otherwise screen 15 is shown.
        if (savedInstanceState == null && intent != null) {
            val action = intent.getParcelableExtra<Action>(Consts.INTENT_ACTION)
            if (action != null) navigate(action, false) else showFragment(15, false, null, R.id.fragmentContainer)
            val popupData = intent.getParcelableExtra<WasAppPopupData>(Consts.INTENT_WASAPP_POPUP_MODEL)
            // The popup opens as a dialog over whichever first screen was chosen.
            popupData?.let { WasAppDialogFragment.newInstance(it).show(supportFragmentManager, null) }
            intent.data = null
        } else if (savedInstanceState == null) {
            // The same default screen is used when there is no intent to read extras from.
            showFragment(15, false, null, R.id.fragmentContainer)
        }
    }

    override fun onUrlAvailable(url: String?, title: String, headerText: String?) {
        // Any failure while parsing leaves uri null, and then nothing opens.
        var uri: Uri? = null
        try {
            uri = Uri.parse(url)
        } catch (e: Exception) {
            // an unparsable url is simply not opened
        }
        if (uri != null) {
            try {
                // Opens the page in a Custom Tab with the title shown, the URL bar kept visible
                // and the toolbar in colorPrimary.
                val intentBuilder = CustomTabsIntent.Builder()
                intentBuilder.setUrlBarHidingEnabled(false)
                intentBuilder.setShowTitle(true)
                intentBuilder.setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary)).build()
                )
                val customTabsIntent = intentBuilder.build()
                customTabsIntent.launchUrl(this, uri)
            } catch (e: ActivityNotFoundException) {
                val bundle = Bundle()
                bundle.putString("title", title)
                bundle.putString("url", url)
                bundle.putString("header_title", headerText)
                showFragment(12, true, bundle, R.id.fragmentContainer)
            }
        }
    }

    /**
     * Each edit callback pushes its form screen with true as the second showFragment argument,
     * unlike the false used for the first screen. The bundle keys differ in case between screens
     * (IS_FORM, is_form, PHONE_FORM) and must match the keys each target screen reads.
     */
    override fun onEditEmail(email: String?) {
        showFragment(3, true, bundleOf(
            "email" to email,
            "isemail" to true
        ), R.id.fragmentContainer)
    }

    /**
     * Shows the cancel confirmation as a dialog built from cancelPaymentPopUpData rather than as a
     * fragment screen.
     */
    override fun showPaymentsCancelScreen(addToBackStack: Boolean) {
        WasAppDialogFragment.newInstance(
            WasAppPopupData.cancelPaymentPopUpData(
                this
            )
        ).show(supportFragmentManager,null)
    }

    override fun onEditName(firstName: String?, lastName: String?) {
        showFragment(2, true, bundleOf(
            "last" to lastName,
            "first" to firstName,
            "IS_FORM" to true
        ),R.id.fragmentContainer)
    }

    override fun onEditBirthDate(date: String?) {
        showFragment(10, true, bundleOf(
            "date" to date,
            "is_form" to true
        ),R.id.fragmentContainer)
    }

    override fun onPhoneEdit(phone: String?) {
        showFragment(13, true, bundleOf(
            "PHONE" to phone,
            "PHONE_FORM" to true
        ), R.id.fragmentContainer)
    }

    override fun onAddressEdit(userModel: UserAddress?) {
        showFragment(11, true, bundleOf(
            "user_address" to userModel,
            "is_form" to true
        ), R.id.fragmentContainer)
    }
}
