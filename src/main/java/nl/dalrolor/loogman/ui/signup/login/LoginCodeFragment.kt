/*
 * Runs the sign-in step in which the user types a login code and the app turns it into a login
 * request. The IME Done action and the lockable button both call login, which checks Google Play
 * services, builds a URL from the code and hands it to LoginCodeViewModel. The view model's result
 * LiveData then sends the user on through the host's SignUpCallback: to registration, to the terms
 * screen, or as a signed-in user. Error results show a dialog and mark the code field. The binding
 * lives only between onCreateView and onDestroyView, so later helpers read it through a null
 * check.
 */
package nl.dalrolor.loogman.ui.signup.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.Result
import nl.dalrolor.loogman.data.model.ValidationErrorType
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.repo.user.UserAuthType
import nl.dalrolor.loogman.databinding.FragmetLoginCodeBinding
import nl.dalrolor.loogman.ui.FontManager
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment
import nl.dalrolor.loogman.ui.dialog.compose.WasAppDialogFragmentV2
import nl.dalrolor.loogman.ui.signup.SignUpActivity
import nl.dalrolor.loogman.ui.signup.SignUpCallback
import nl.dalrolor.loogman.ui.terms.v2.TermsActivity
import nl.dalrolor.loogman.utils.observe
import nl.dalrolor.loogman.utils.observeWith
import nl.dalrolor.loogman.utils.ext.hideKeyboard
import nl.dalrolor.loogman.utils.ext.setHtmlText
import nl.dalrolor.loogman.utils.ext.setLockableOnClickListener
import timber.log.Timber

@AndroidEntryPoint
class LoginCodeFragment : Hilt_LoginCodeFragment(), SignUpActivity.BackPressedCallback {

    companion object {
        const val TAG = "LoginCodeFragment"
        /**
         * Passed on to the popup data built when Play services cannot be repaired by the user.
         */
        private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000
    }

    init {
        configureFragment {
            bottomBarVisible = false
            toolBarVisible = true
            title = R.string.login_code_toolbar_label
            layout = R.layout.fragmet_login_code
            homeIcon = R.drawable.ic_arrow_back
            toolbarId = R.id.loginCodeToolbar
        }
    }

    private val model: LoginCodeViewModel by viewModels()

    private var _binding: FragmetLoginCodeBinding? = null

    lateinit var callback: SignUpCallback

    @Inject
    lateinit var fontManager: FontManager

    /**
     * When the resolution screen closes, the check runs again and its Boolean is thrown away. If
     * the problem can still be resolved, the screen opens again.
     */
    private val googlePlayServicesResultLauncher = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { hasGooglePlayServicesProblem() }

    /**
     * Returns true only when Play services are missing and the user cannot fix them; that case
     * shows a dialog. A fixable problem opens the resolution intent, if there is one, and still
     * returns false, so login goes on. SUCCESS also returns false.
     */
    private fun hasGooglePlayServicesProblem(): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val statusCode = googleAPI.isGooglePlayServicesAvailable(requireContext())
        if (statusCode != ConnectionResult.SUCCESS) {
            if (!googleAPI.isUserResolvableError(statusCode)) {
                WasAppDialogFragmentV2.newInstance(
                    WasAppPopupData.getGcmNotAvailableData(
                        requireContext(),
                        PLAY_SERVICES_RESOLUTION_REQUEST
                    )
                ).show(childFragmentManager, "wasAppDialog")
                return true
            } else {
                val intent = googleAPI.getErrorResolutionIntent(requireContext(), statusCode, null)
                if (intent != null) {
                    googlePlayServicesResultLauncher.launch(intent)
                }
            }
        }
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is set only when the host implements SignUpCallback. Otherwise any later
        // use of callback throws UninitializedPropertyAccessException.
        if (context is SignUpCallback) {
            callback = context as SignUpCallback
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base class inflates the layout set in the init block. A null view makes the !! throw
        // before binding.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmetLoginCodeBinding.bind(view!!)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the helpers that run after the view is gone find no binding and do nothing.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.let { b ->
            b.loginDescription.setHtmlText(getString(R.string.login_code_enter_description))

            b.loginCodeToolbar.setTitleTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.text_color_on_background,
                    context?.theme
                )
            )
            // The toolbar's back arrow resets the view model with resetMagic before asking the
            // host to show the login screen.
            b.loginCodeToolbar.setNavigationOnClickListener {
                model.resetMagic()
                callback.onLoginClicked(true)
            }
            // Only IME_ACTION_DONE is consumed; every other action returns false, so the default
            // handling still runs.
            b.loginCode.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    activity?.hideKeyboard(b.loginCode)
                    login(b.loginCode.text.toString().trim())
                    true
                } else false
            }
            // The button logs in first and hides the keyboard afterwards; the Done action does
            // these in the opposite order.
            b.loginWithCodeBtn.setLockableOnClickListener {
                login(b.loginCode.text.toString().trim())
                activity?.hideKeyboard(b.loginCode)
            }

            b.loginCode.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Any non-empty error clears as soon as the text changes. For example, a
                    // "CODE" validation message set by highlightError goes away with the next
                    // keystroke.
                    if (!b.loginCodeNameWrapper.error.isNullOrEmpty()) {
                        b.loginCodeNameWrapper.error = ""
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    //NOOP
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    //NOOP
                }

            })
            // This stream and the InProgress result below both drive the same button spinner.
            model.progress.observeWith {
                b.loginWithCodeBtn.showProgress(it)
            }

            model.result.observe(viewLifecycleOwner) {
                when (it) {
                    is Result.Success -> {
                        // Each handled outcome is followed by stopping the spinner below. Unknown
                        // auth types are only logged, so the user stays on this screen.
                        when (it.data) {
                            is UserAuthType.UserUnRegistered -> {
                                callback.onRegisterClicked(true)
                            }

                            is UserAuthType.UserMustAcceptPrivacy -> {
                                TermsActivity.launchTerms(requireActivity())
                                // Finishing the activity after launching terms removes the sign-up
                                // flow from the back stack.
                                requireActivity().finish()
                            }

                            is UserAuthType.UserValid -> {
                                callback.onUserRegistered(it.data.userModel)
                            }

                            else -> {
                                Timber.d("user type:$it")
                            }
                        }
                        b.loginWithCodeBtn.showProgress(false)
                    }

                    is Result.Error -> {
                        b.loginWithCodeBtn.showProgress(false)
                        val messageModel = it.messageModel
                        // A 403 stops here with the spinner already off. It shows no dialog and
                        // marks no fields.
                        if (messageModel.code != null && messageModel.code == 403) {
                            return@observe
                        }
                        WasAppDialogFragment.newInstance(messageModel)
                            .show(childFragmentManager, "wasAppDialog")
                        // Each validation pair is applied in turn, but highlightError only acts on
                        // CODE entries.
                        messageModel.validationMap?.forEach {
                            highlightError(it)
                        }
                    }

                    is Result.InProgress -> {
                        b.loginWithCodeBtn.showProgress(true)
                    }

                    else -> {
                        //NOOP
                    }
                }
            }
        }
    }

    private fun highlightError(validationPair: Pair<ValidationErrorType, String>) {
        val type = validationPair.first
        val message = validationPair.second
        when (type) {
            ValidationErrorType.CODE -> {
                // Safe-call access, so a result that arrives after onDestroyView changes nothing.
                _binding?.loginCodeNameWrapper?.error = message
            }

            else -> {
                //NOOP
            }
        }
    }

    private fun login(code: String?) {
        // Without a view there is nothing to show progress on, so the call is ignored.
        val b = _binding ?: return
        // The code arrives already trimmed. For example, "  " becomes "", which is blank and leads
        // to the empty-code dialog, while "ab12" goes on to the Play services check.
        if (code.isNullOrBlank().not()) {
            if (hasGooglePlayServicesProblem()) {
                return
            }
            try {
                // The code is placed in the URL path as it is. "ab12" gives ".../login/ab12".
                val uri = "https://app.example/login/$code"
                model.performLogin(uri)
                b.loginWithCodeBtn.showProgress(true)
            } catch (e: Exception) {
                // Any exception thrown while starting the request is reported as an invalid code.
                onLinkFailed(b)
            }

        } else {
            showGeneralErrorDialog(
                R.string.Error_Login_Code_Empty_Title,
                R.string.error_login_code_text
            )
        }
    }

    private fun onLinkFailed(b: FragmetLoginCodeBinding) {
        // The check skips the spinner reset and the dialog once the fragment is detached.
        if (isAdded) {
            b.loginWithCodeBtn.showProgress(false)
            showGeneralErrorDialog(
                R.string.Error_Login_Code_Invalid_Title,
                R.string.Error_Login_Code_Invalid_Text
            )
        }
    }

    private fun showGeneralErrorDialog(@StringRes title: Int, @StringRes text: Int) {
        // The dialog is shown only while the activity is not finishing and the fragment is added,
        // so it is never shown on a closing screen.
        if (requireActivity().isFinishing.not() && isAdded) {
            val messageModel = WasAppPopupData(
                title = getString(title),
                text = getString(text)
            )
            WasAppDialogFragment.newInstance(messageModel)
                .show(childFragmentManager, "wasAppDialog")
        }
    }

    override fun onBackPressed() {
        // The view model is reset before the activity's fragment back stack is popped, as with the
        // toolbar arrow.
        model.resetMagic()
        activity?.supportFragmentManager?.popBackStack()
    }
}
