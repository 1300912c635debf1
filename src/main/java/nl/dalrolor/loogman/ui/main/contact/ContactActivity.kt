/*
 * Hosts the contact screen in one container and swaps in edit screens for phone, name, email and
 * licence as the contact list reports clicks. Each click callback passes an index and an optional
 * value to showFragment, which builds the matching fragment and replaces the container's contents
 * with a slide animation, adding the change to the back stack. The edit fragments report back
 * through callbacks. Most of these log and call onBackPressed to return to the list, but
 * onPhoneEdit only logs.
 */
package nl.dalrolor.loogman.ui.main.contact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.UserModel
import nl.dalrolor.loogman.ui.base.BaseActivity
import nl.dalrolor.loogman.ui.base.BaseToolBarFragment
import nl.dalrolor.loogman.ui.main.contact.phone.PhoneFragment
import nl.dalrolor.loogman.ui.profile.email.EmailEditFragment
import nl.dalrolor.loogman.ui.profile.name.EditNameFragment
import nl.dalrolor.loogman.ui.profile.name.NameEditCallback
import nl.dalrolor.loogman.ui.signup.licence.LicenceFragment
import timber.log.Timber

class ContactActivity : BaseActivity(), ContactFragment.ContactFragmentCallback,
    PhoneFragment.PhoneEditCallback,
    EmailEditFragment.EmailEditCallback,
    NameEditCallback,
    LicenceFragment.LicenseEditCallback {

    companion object {
        const val EDIT_PHONE_FRAGMENT = 1214
        const val CONTACT_FRAGMENT = 1215

        fun contactActivityIntent(ctx: Context) = Intent(ctx, ContactActivity::class.java)
    }


    private fun showFragment(
        fragmentIndex: Int,
        addToBackStack: Boolean,
        value: String?,
        containerId: Int
    ) {
        val ft = supportFragmentManager.beginTransaction()
        ft.setCustomAnimations(
            R.anim.slide_in_right, R.anim.slide_out_left,
            R.anim.slide_in_right, R.anim.slide_out_left
        )
        var fragment: BaseToolBarFragment? = null
        var isValidFragment = true
        when (fragmentIndex) {

            CONTACT_FRAGMENT -> {
                fragment = ContactFragment()
                // Overrides the slide animations set above, so the first screen appears without
                // sliding in.
                ft.setCustomAnimations(0, 0)
            }
            EDIT_PHONE_FRAGMENT -> fragment = PhoneFragment.newInstance(value)
            2 -> fragment = EditNameFragment()
            3 -> fragment = EmailEditFragment.newInstance(value)
            4 -> fragment = LicenceFragment.newInstance(value)
            else -> isValidFragment = false
        }

        if (fragment != null && isValidFragment) {
            // The tag is the fragment's class simple name, such as "PhoneFragment".
            ft.replace(containerId, fragment, fragment.javaClass.simpleName)
            if (addToBackStack) ft.addToBackStack(null)
            // The transaction still commits if the activity's state was already saved, but then it
            // can be lost on restore.
            ft.commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contacnt)
        //show initial fragment
        if (savedInstanceState == null) {
            showFragment(CONTACT_FRAGMENT, false, null, R.id.fragmentContainer)
        }
    }

    override fun onQuestionClicked(value: String) {
        showFragment(2, true, null, R.id.fragmentContainer)
    }

    override fun onPhoneClicked(value: String) {
        showFragment(EDIT_PHONE_FRAGMENT, true, value, R.id.fragmentContainer)
    }

    override fun onNameClicked(value: String) {
        showFragment(2, true, value, R.id.fragmentContainer)
    }

    override fun onEmailClicked(value: String) {
        showFragment(3, true, value, R.id.fragmentContainer)
    }

    override fun onLicenseClicked(value: String) {
        showFragment(4, true, value, R.id.fragmentContainer)
    }

    /**
     * Only logs, and leaves the phone screen showing.
     */
    override fun onPhoneEdit(phone: String?) {
        Timber.d("phone edit updated")
    }

    override fun onEditEmail(email: String?) {
        Timber.d("email updated")
        // Pops the back stack entry pushed by showFragment, which shows the contact list again.
        onBackPressed()
    }

    override fun onEditLicense(license: String?) {
        Timber.d("license updated")
        onBackPressed()

    }

    override fun onLicenseChanged() {
        Timber.d("license updated")
        onBackPressed()
    }

    override fun onNameUpdated(user: UserModel?) {
        Timber.d("name update ${user?.firstName}")
        onBackPressed()
    }

    override fun onPhoneUpdated(user: UserModel?) {
        Timber.d("Phone updated")
        onBackPressed()
    }
}
