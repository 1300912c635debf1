/*
 * Drives an email-only login screen inside the sign-up flow. One inflated layout is bound twice:
 * once for the submit button, links and description, and once for the email input. The injected
 * LoginPresenter is attached in onStart and detached in onStop. Between those calls it reports
 * back through the LoginView methods, and those results are passed on to the hosting activity's
 * SignUpCallback. Input validation is subscribed on every start and cleared on stop through
 * mDisposable. Both bindings are null between onDestroyView and the next onCreateView, so view
 * access goes through safe calls.
 */
package nl.dalrolor.loogman.ui.signup.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.UserModel
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.databinding.EmailLayoutBinding
import nl.dalrolor.loogman.databinding.FragmentLoginConstraintBinding
import nl.dalrolor.loogman.ui.RxInputValidator
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment
import nl.dalrolor.loogman.ui.signup.SignUpActivity
import nl.dalrolor.loogman.ui.signup.SignUpCallback
import nl.dalrolor.loogman.utils.ViewUtil
import nl.dalrolor.loogman.utils.ext.setHtmlText
import timber.log.Timber

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(), LoginView, SignUpActivity.BackPressedCallback {

    private var binding: FragmentLoginConstraintBinding? = null
    private var emailBinding: EmailLayoutBinding? = null
    @Inject
    lateinit var mLoginPresenter: LoginPresenter
    private var mSignUpCallback: SignUpCallback? = null
    /**
     * Set by the validation subscriber to whether the trimmed text is non-empty, not to whether
     * the address is valid. The editor action listener returns it, so the keyboard event counts as
     * handled only while this is true.
     */
    private var isValid = false

    /**
     * Notifies the sign up flow that the user wants to enter an access code.
     */
    fun onEnterCodeClicked() {
        mSignUpCallback?.onEnterCode()
    }

    /**
     * Checks whether the email input field is filled in.
     *
     * @return true if the trimmed email input is not empty, false otherwise.
     */
    private fun checkInputs() : Boolean {
        // Trimming makes whitespace-only input such as "   " count as empty, which leads
        // onSubmitClick to show the incomplete-email dialog.
        if (emailBinding?.emailEditText?.text.toString().trim().isNotEmpty()) {
            // Return inputs OK
            return true
        }

        return false
    }

    private fun disableLoginBtn(shouldDisable: Boolean) {
        // The flag is inverted, so passing true disables the button and passing false enables it.
        binding?.submitBtn?.isEnabled = !shouldDisable
    }

    /**
     * Initiates the basic views of LoginFragment.
     */
    private fun initViews() {

        binding?.let { binding ->
            binding.loginEnterCodeTextView.setOnClickListener {
                onEnterCodeClicked()
            }
            binding.submitBtn.setOnClickListener {
                onSubmitClick()
            }

            setHtmlText(binding.description, getString(R.string.login_description_label))
        }

        // The button starts enabled whatever the input is, so an empty field is caught by
        // checkInputs at submit time rather than by a disabled button.
        emailBinding?.let { emailBinding ->
            disableLoginBtn(false)

            // Requests the Done action so the listener's DONE branch fires; GO is also accepted
            // for keyboards that send it.
            emailBinding.emailEditText.imeOptions = EditorInfo.IME_ACTION_DONE

            // Submit on Done/Go press on keyboard.
            emailBinding.emailEditText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
                    onSubmitClick()
                }

                isValid
            }
        }
    }

    override fun onAddLicensePlate() {
        // Throws if onAttach could not cast the host to SignUpCallback, or after onDetach has
        // cleared it.
        mSignUpCallback!!.onAddLicencePlate()
    }

    override fun onAddUserName() {
        mSignUpCallback!!.onAddUserName()
    }

    /**
     * Is called if email has not been filled.
     * Shows a dialog telling the user that the email is incomplete.
     */
    override fun onEmailEmpty() {
        // Starts from the default popup and replaces only the title and text, so every other field
        // keeps its default value.
        val wasAppPopup = WasAppPopupData.getDefault(requireContext()).copy(
            title = getString(R.string.Error_Email_Incomplete_Title),
            text = getString(R.string.Error_Email_Incomplete_Text)
        )
        WasAppDialogFragment.newInstance(wasAppPopup)
            .show(childFragmentManager, "wasAppDialog")
    }

    /**
     * Is called if password has not been filled.
     * Shows a dialog telling the user that the password is incomplete.
     */
    override fun onPassEmpty() {
        val wasAppPopup = WasAppPopupData.getDefault(requireContext()).copy(
            title = getString(R.string.Error_Password_Incomplete_Title),
            text = getString(R.string.Error_Password_Incomplete_Text)
        )
        WasAppDialogFragment.newInstance(wasAppPopup)
            .show(childFragmentManager, "wasAppDialog")
    }

    override fun onCodeSent() {
        mSignUpCallback!!.onCodeSent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement SignUpCallback is only logged, which leaves the
            // callback null for the later non-null assertions.
            mSignUpCallback = context as SignUpCallback
        } catch (e: ClassCastException) {
            Timber.e("$e")
        }
    }

    override fun onBackPressed() {
        requireActivity().finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_login_constraint, container, false)
        binding = FragmentLoginConstraintBinding.bind(view)
        // Both bindings wrap the same root view, so the email binding finds its views inside this
        // fragment's layout.
        emailBinding = EmailLayoutBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding references after the view is destroyed keeps the fragment from
        // holding views that are no longer shown.
        binding = null
        emailBinding = null
    }

    override fun onDetach() {
        // Cleared before super, so no callback reaches the activity once the fragment is detached.
        mSignUpCallback = null
        super.onDetach()
    }

    override fun onLoginServerError(messageModel: WasAppPopupData) {
        WasAppDialogFragment.newInstance(messageModel)
            .show(childFragmentManager, "wasAppDialog")
    }

    override fun onLoginSuccsess(userModel: UserModel) {
        Timber.d("login success '%s'", userModel)
        mSignUpCallback!!.onUserRegistered(userModel)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return false
    }

    override fun onNavigationClicked() {
        requireActivity().finish()
    }

    override fun onStart() {
        super.onStart()
        // The presenter is attached before validation starts, so it has a view before any input
        // events arrive.
        mLoginPresenter.attachView(this)
        setupValidation()
    }

    override fun onStop() {
        super.onStop()
        // Removes this start's validation subscription, so the next onStart does not stack a
        // second one.
        mDisposable.clear()
        mLoginPresenter.detachView()
    }

    /**
     * Validates the email input while typing and shows an error on the
     * input layout when the email is invalid.
     */
    private fun setupValidation() {

        emailBinding?.let { emailBinding ->
            RxInputValidator.validateMailInput(emailBinding.emailEditText)
                .observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged()
                .subscribe(
                    { emailValid ->
                            isValid = emailBinding.emailEditText.text.toString().trim().isNotEmpty()
                            // An invalid address turns on the error slot and shows the message,
                            // and a valid one clears the message.
                            emailBinding.emailTextInputLayout.isErrorEnabled = !emailValid
                            emailBinding.emailTextInputLayout.error = if (emailValid) null else getString(R.string.Error_Email_Invalid)
                    }, { t -> Timber.e(t) }
                ).apply { mDisposable.add(this) }
        }
    }

    /**
     * Enables or disables the submit button.
     *
     * @param shouldBlock true to disable the submit button, false to enable it.
     */
    override fun blockBtn(shouldBlock: Boolean) {
        disableLoginBtn(shouldBlock)
    }

    override fun hideProgress() {
        binding?.submitBtn?.showProgress(false)
    }

    override fun showProgress() {
        // Hides the keyboard before the button shows its progress state.
        ViewUtil.hideKeyboard(requireActivity())
        binding?.submitBtn?.showProgress(true)
    }

    private fun onSubmitClick() {
        if (checkInputs()) {
            // Sends the untrimmed text, even though checkInputs tested the trimmed text.
            mLoginPresenter.login(emailBinding?.emailEditText?.text.toString())
        }
        else {
            onEmailEmpty()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Hides any keyboard left open from the previous screen.
        ViewUtil.hideKeyboard(requireActivity())
    }

    override fun setToolbarTitle() {
        toolbar.setTitle(R.string.login_toolbar_label)
    }

    companion object {
        /**
         * Attaches an empty arguments bundle; no arguments are read in this class.
         */
        fun newInstance() = LoginFragment().apply {
            arguments = Bundle()
        }
    }
}
