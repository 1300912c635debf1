/*
 * Hosts the invoice payments flow inside one fragment container. launch starts it with an optional
 * Action and optional popup data. On first creation it navigates to that action and shows the
 * popup dialog. ProfileCallback events swap profile edit forms into R.id.fragmentContainer. URLs
 * open in an in-app web view fragment when authentication is required, and otherwise in a Custom
 * Tab that falls back to the default browser and then to a toast.
 */
package nl.dalrolor.loogman.ui.invoicePayments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Browser
import android.widget.Toast
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.add
import androidx.fragment.app.commit
import nl.dalrolor.loogman.Consts
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.UserAddress
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.ui.base.BaseNavigatableActivity
import nl.dalrolor.loogman.ui.base.WasAppWebViewFragment
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment
import nl.dalrolor.loogman.ui.profile.ProfileCallback
import timber.log.Timber

class PaymentsActivity : BaseNavigatableActivity(), ProfileCallback {
    companion object {
        /**
         * Either extra may be null; onCreate then treats it as absent.
         */
        fun launch(context: Context, action: Action?, popupData: WasAppPopupData?) {
            Intent(context, PaymentsActivity::class.java).also {
                it.putExtra(Consts.INTENT_ACTION, action)
                it.putExtra(Consts.INTENT_WASAPP_POPUP_MODEL, popupData)
                context.startActivity(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payments)

        // Extras are read only on first creation; after a restore the fragment manager brings back
        // its own fragments and dialogs, so nothing is added twice. A first launch with an intent
        // but neither extra adds no fragment here.
        if (savedInstanceState == null && intent != null) {
            // The typed getParcelableExtra exists from API 33. Older versions use the untyped call
            // with a safe cast, which yields null for a missing or wrongly typed extra.
            val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableExtra(Consts.INTENT_ACTION, Action::class.java)
            else
                intent.getParcelableExtra<Parcelable>(Consts.INTENT_ACTION) as? Action

            val popupModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableExtra(Consts.INTENT_WASAPP_POPUP_MODEL, WasAppPopupData::class.java)
            else
                intent.getParcelableExtra<Parcelable>(Consts.INTENT_WASAPP_POPUP_MODEL) as? WasAppPopupData

            action?.let {
                navigate(it, false)
            }
            popupModel?.let {
                val dialog = WasAppDialogFragment.newInstance(it)
                dialog.show(supportFragmentManager, null)
            }
            // Clearing the data URI means later reads of intent.data in this activity see null.
            intent.data = null
        } else if (savedInstanceState == null) {
            // Reached only when there is no saved state and no intent.
            showFragment(INVOICE_PAYMENTS_INFO, false, null, R.id.fragmentContainer)
        }
    }

    private fun openLinkInDefaultBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    /**
     * The bundle keys differ in spelling between these edit methods ("IS_FORM", "is_form",
     * "isemail", "PHONE_FORM"). Each receiving fragment reads its exact keys, so they must not be
     * unified here alone.
     */
    override fun onEditName(firstName: String?, lastName: String?) {
        val bundle = bundleOf(
            "last" to lastName,
            "first" to firstName,
            "IS_FORM" to true)
        showFragment(EDIT_NAME_FRAGMENT, true, bundle, R.id.fragmentContainer)
    }

    override fun onEditBirthDate(date: String?) {
        val bundle = bundleOf(
            "date" to date,
            "is_form" to true)
        showFragment(EDIT_BIRTH_FRAGMENT, true, bundle, R.id.fragmentContainer)
    }

    override fun onEditEmail(email: String?) {
        val bundle = bundleOf(
            "email" to email,
            "isemail" to true)
        showFragment(EDIT_EMAIL_FRAGMENT, true, bundle, R.id.fragmentContainer)
    }

    override fun onAddressEdit(userModel: UserAddress?) {
        val bundle = bundleOf(
            "user_address" to userModel,
            "is_form" to true)
        showFragment(EDIT_ADDRESS_FRAGMENT, true, bundle, R.id.fragmentContainer)
    }

    override fun onPhoneEdit(phone: String?) {
        val bundle = bundleOf(
            "PHONE" to phone,
            "PHONE_FORM" to true)
        showFragment(EDIT_PHONE_FRAGMENT, true, bundle, R.id.fragmentContainer)
    }

    /**
     * A null url does nothing. The web view fragment is added on top of whatever the container
     * shows and put on the back stack as "wasAppDialog", so Back removes it and reveals the
     * fragment below.
     */
    private fun showWebViewFragment(url: String? = null, title: String? = null, headerText: String? = null, authRequired: Boolean = false) {
        url?.let {
            val bundle = Bundle().apply {
                putString("url", url)
                putString("title", title)
                putString("header_title", headerText)
                putBoolean("auth_required", authRequired) // Pass the authentication flag
            }
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add<WasAppWebViewFragment>(R.id.fragmentContainer, args = bundle)
                addToBackStack("wasAppDialog")
            }
        }
    }

    /**
     * Only the web view path uses title, headerText and the auth flag; the Custom Tab path
     * receives the url alone.
     */
    override fun onUrlAvailable(url: String?, title: String, headerText: String?, authRequired: Boolean) {
        if (authRequired) {
            showWebViewFragment(url, title, headerText, authRequired = true)
        } else {
            setupChromeTab(url)
        }
    }

    /**
     * A null url does nothing. Optional HTTP headers travel to the browser through
     * Browser.EXTRA_HEADERS, and a null bundle adds an empty extra. Failures fall through in
     * order: Custom Tab, then a plain ACTION_VIEW intent, then a toast.
     */
    fun setupChromeTab(url: String?, httpHeaders: Bundle? = null) {
        url?.let {
            try {
                val uri = Uri.parse(url)
                val builder = CustomTabsIntent.Builder()
                builder.apply {
                    // Keeps the URL bar visible while the page scrolls.
                    setUrlBarHidingEnabled(false)
                    setShowTitle(true)
                    setDefaultColorSchemeParams(
                        CustomTabColorSchemeParams.Builder()
                            .setToolbarColor(ContextCompat.getColor(this@PaymentsActivity, R.color.colorPrimary))
                            .build()
                    )
                    setShareState(CustomTabsIntent.SHARE_STATE_OFF) // dont offer the share options
                }
                val customTabsIntent = builder.build()
                // The tab title extra is set on the underlying intent after build, since the
                // builder has no setter for it.
                customTabsIntent.intent.putExtra(Intent.EXTRA_TITLE, getString(R.string.step_2))
                customTabsIntent.intent.putExtra(Browser.EXTRA_HEADERS, httpHeaders)
                customTabsIntent.launchUrl(this@PaymentsActivity, uri)
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
                try {
                    openLinkInDefaultBrowser(url)
                } catch (e2: ActivityNotFoundException) {
                    Timber.e(e2)
                    Toast.makeText(
                        this@PaymentsActivity,
                        getString(R.string.error_no_browser_installed),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            } catch (e: Exception) {
                Timber.e(e)
                Toast.makeText(
                    this@PaymentsActivity,
                    getString(R.string.error_no_browser_installed),
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }
    }
}
