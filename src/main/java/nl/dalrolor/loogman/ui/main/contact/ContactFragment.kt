/*
 * Shows a contact form whose four read-only fields are filled from the stored user and pass their
 * text to a host callback, while submit checks the required values and hands six entries to the
 * injected presenter. The presenter answers through the ContactView methods: user data, submit
 * progress, error or success. The binding exists only from onCreateView to onDestroyView, so
 * presenter callbacks outside that span do nothing.
 */
package nl.dalrolor.loogman.ui.main.contact

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.ScreenActionType
import nl.dalrolor.loogman.data.model.UserModel
import nl.dalrolor.loogman.databinding.FragmentContactMainBinding
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment

/**
 * The contact form. Name, e-mail, phone and licence are not typed here: a tap opens the host's
 * editor for that value, and the form shows the stored user again when it returns. The question
 * is typed in the form itself.
 */
@AndroidEntryPoint
class ContactFragment : Hilt_ContactFragment(), ContactView {

    @Inject
    lateinit var presenter: ContactPresenter

    private var binding: FragmentContactMainBinding? = null
    /**
     * Stays null when the host context does not implement ContactFragmentCallback; the field taps
     * then do nothing.
     */
    private var mCallback: ContactFragmentCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mCallback = context as? ContactFragmentCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentContactMainBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            openEditorOnClick(nameLay.nameEditText) { mCallback?.onNameClicked(it) }
            openEditorOnClick(emailLay.emailEditText) { mCallback?.onEmailClicked(it) }
            openEditorOnClick(phoneLay.phoneEditText) { mCallback?.onPhoneClicked(it) }
            openEditorOnClick(licenseLay.licenceEditText) { mCallback?.onLicenseClicked(it) }
            phoneBtn.setOnClickListener {
                // ACTION_DIAL only opens the dialer with the service number filled in; the user
                // still places the call.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.service_phone_number))))
            }
            submitBtn.setOnClickListener { onSubmitClicked() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding means presenter callbacks that arrive late, which all use
        // binding?., are ignored.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Loaded after the view state is restored, so a value changed in an editor is shown.
        presenter.attachView(this)
        presenter.loadUserData()
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    private fun openEditorOnClick(field: EditText, open: (String) -> Unit) {
        // A field that cannot take focus cannot be typed in; the tap runs the click listener,
        // which passes the field's text at that moment.
        field.isFocusable = false
        field.setOnClickListener { open(field.text.toString()) }
    }

    /**
     * Name, e-mail and question are required, checked in that order; the first blank one shows
     * its popup and nothing is sent.
     */
    private fun onSubmitClicked() {
        // If the view is already gone, the tap is ignored.
        val form = binding ?: return
        // Values are trimmed, so input of only spaces counts as blank: a name of "  " becomes ""
        // and shows the name popup.
        val name = form.nameLay.nameEditText.text.toString().trim()
        val email = form.emailLay.emailEditText.text.toString().trim()
        val question = form.questionLay.questionEditText.text.toString().trim()
        // Example: name "Ann" with a blank e-mail and question shows only the e-mail popup. Phone
        // and licence are optional and are sent even when empty.
        when {
            name.isEmpty() -> showFormError(R.string.Error_Contact_Name_Title, R.string.Error_Contact_Name_Text)
            email.isEmpty() -> showFormError(R.string.Error_Contact_Email_Title, R.string.Error_Contact_Email_Text)
            question.isEmpty() -> showFormError(R.string.Error_Contact_Question_Title, R.string.Error_Contact_Question_Text)
            else -> presenter.sendReport(
                hashMapOf(
                    "name" to name,
                    "email" to email,
                    "phone" to form.phoneLay.phoneEditText.text.toString().trim(),
                    "license" to form.licenseLay.licenceEditText.text.toString().trim(),
                    "question" to question,
                    "app_data" to presenter.getAppData()
                )
            )
        }
    }

    private fun showFormError(title: Int, text: Int) {
        WasAppDialogFragment.newInstance(requireContext(), title, text).show(childFragmentManager, WasAppDialogFragment.TAG)
    }

    override fun showUserData(user: UserModel) {
        binding?.run {
            // Null name parts are left out: first name "Jan" with a null last name gives "Jan",
            // and both null give an empty field.
            nameLay.nameEditText.setText(listOfNotNull(user.firstName, user.lastName).joinToString(" "))
            emailLay.emailEditText.setText(user.email)
            phoneLay.phoneEditText.setText(user.phone)
            // Only the first licence plate is shown; a null or empty list gives null, which leaves
            // the field empty.
            licenseLay.licenceEditText.setText(user.licensePlates?.firstOrNull())
        }
    }

    override fun showProgress() {
        binding?.submitBtn?.showProgress(true)
    }

    override fun hideProgress() {
        binding?.submitBtn?.showProgress(false)
    }

    /**
     * 4: the server refused the report and says why. 5: the server or the connection failed.
     */
    override fun showError(error: Int, msg: String?) {
        // Any code other than 4, including 5, takes the generic dialog; for 4, a null message
        // gives an empty body.
        val dialog = if (error == 4) {
            WasAppDialogFragment.newInstance(
                getString(R.string.Error_Contact_400_Title),
                msg.orEmpty(),
                getString(R.string.Error_Contact_400_Button),
                ScreenActionType.CLOSE
            )
        } else {
            WasAppDialogFragment.newInstance(requireContext(), R.string.Error_Contact_500_Title, R.string.Error_Contact_500_Text)
        }
        dialog.show(childFragmentManager, WasAppDialogFragment.TAG)
    }

    /**
     * The screen that opened the contact screen shows the success popup on RESULT_OK.
     */
    override fun showSuccessDialog() {
        // The result is set before finish() so that it reaches the opening screen.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    /**
     * No menu item is handled here.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean = false

    override fun onNavigationClicked() {
        requireActivity().onBackPressed()
    }

    override fun setToolbarTitle() {
        toolbar.setTitle(R.string.contact)
    }

    /**
     * Found by casting the attached context; each method receives the tapped field's current text.
     */
    interface ContactFragmentCallback {
        fun onQuestionClicked(value: String)
        fun onPhoneClicked(value: String)
        fun onNameClicked(value: String)
        fun onEmailClicked(value: String)
        fun onLicenseClicked(value: String)
    }
}
