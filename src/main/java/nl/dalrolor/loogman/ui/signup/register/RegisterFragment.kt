/*
 * Hosts the sign-up registration form, with name, surname and licence fields, validated reactively
 * as the user types. The register button, or the keyboard's Done action when the form is valid,
 * runs createUser. createUser either shows an error dialog for the first empty field or hands the
 * entered values, plus the policy acceptance flag, to the injected presenter. The presenter
 * answers through the RegisterView callbacks, which toggle progress, show dialogs, fill in the
 * terms text or forward to the host's SignUpCallback. The presenter is attached only between
 * onStart and onStop, and the binding exists only between onCreateView and onDestroyView.
 */
package nl.dalrolor.loogman.ui.signup.register

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.TermsData
import nl.dalrolor.loogman.data.model.TermsType
import nl.dalrolor.loogman.data.model.UserModel
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.databinding.FragmentRegisterBinding
import nl.dalrolor.loogman.ui.RxInputValidator
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment
import nl.dalrolor.loogman.ui.signup.SignUpCallback
import nl.dalrolor.loogman.utils.FragmentResult
import nl.dalrolor.loogman.utils.ViewUtil
import nl.dalrolor.loogman.utils.getResult
import timber.log.Timber

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment(), RegisterView {

    @Inject
    lateinit var mRegisterPresenter: RegisterPresenter

    /**
     * Holds the latest combined validity of all three fields. It is written only by the
     * combineLatest subscription and read by the Done key handler.
     */
    private var mIsValid: Boolean = false
    /**
     * Set in onAttach from the host activity; every `!!` use below requires the host to implement
     * SignUpCallback.
     */
    private var mSignUpCallback: SignUpCallback? = null
    var binding: FragmentRegisterBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegisterBinding.inflate(inflater, container, false)
        // the binding's own root (its field root is the LinearLayout inside it)
        return binding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Validation subscribes to the edit texts, so it must run after the binding was inflated
        // in onCreateView.
        setupValidation()
        initViews()
    }

    private fun setValues() {
    }

    private fun setupValidation() {
        val licenceValidationObservable: Observable<Boolean> =
            RxInputValidator.validateLicense(binding!!.licenseLay.licenceEditText)

        val nameValidationObservable: Observable<Boolean> =
            RxInputValidator.validateInputLength(binding!!.nameLayout.nameEditText, 0, 64)

        val surnameValidationObservable: Observable<Boolean> =
            RxInputValidator.validateInputLength(binding!!.nameLayout.surnameEditText, 0, 64)

        // Each field gets its own subscription that toggles the inline error on its
        // TextInputLayout; true from the validator clears the error, false shows the
        // field-specific message.
        mDisposable.add(
            nameValidationObservable
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(
                    {
                        binding!!.nameLayout.nameInputLayout.isErrorEnabled = !it
                        binding!!.nameLayout.nameInputLayout.error =
                            if (it) null else getString(R.string.Error_Name_Invalid)
                    }, { throwable: Throwable -> Timber.e(throwable.toString()) }
                )
        )
        mDisposable.add(
            surnameValidationObservable
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(
                    {
                        binding!!.nameLayout.surnameInputLayout.isErrorEnabled = !it
                        binding!!.nameLayout.surnameInputLayout.error =
                            if (it) null else getString(R.string.Error_Surname_Invalid)
                    }, { throwable: Throwable -> Timber.e(throwable.toString()) }
                )
        )
        mDisposable.add(
            licenceValidationObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        binding!!.licenseLay.licenceInputLayout.isErrorEnabled = !it
                        binding!!.licenseLay.licenceInputLayout.error =
                            if (it) null else getString(R.string.Error_Invalid_License)
                    }, { throwable: Throwable -> Timber.e(throwable.toString()) }
                )
        )
        // combineLatest emits only after each of the three validators has emitted at least once.
        // From then on it emits the AND of their latest values.
        mDisposable.add(
            // Combine latest value of each of the observables.
            Observable.combineLatest(
                licenceValidationObservable, nameValidationObservable, surnameValidationObservable
            ) { licenceIsValid: Boolean, nameIsValid: Boolean, surnameIsValid: Boolean ->
                licenceIsValid && nameIsValid && surnameIsValid
            }
                // Pass each emitted value downstream only if it is different to the immediately preceding emitted value.
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { b ->
                        mIsValid =
                            checkInputs() && b
                    }
                ) { e: Throwable -> Timber.e(e) }
        )
    }

    private fun initViews() {
        binding?.let { bindingL ->
            bindingL.nameLayout.surnameEditText.imeOptions = EditorInfo.IME_ACTION_NEXT
            // Moves focus from surname to licence so the keyboard's Next key walks through the
            // form before reaching Done.
            bindingL.nameLayout.surnameEditText.nextFocusDownId = bindingL.licenseLay.licenceEditText.id
            bindingL.licenseLay.licenceEditText.imeOptions = EditorInfo.IME_ACTION_DONE
            bindingL.licenseLay.licenceEditText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (mIsValid) createUser()
                }
                // Returning true marks the editor action as handled; while the form is invalid it
                // returns false, letting the system apply its default handling.
                mIsValid
            }
            bindingL.registerBtn.setOnClickListener {
                // The button skips the mIsValid gate; createUser does its own emptiness checks
                // instead.
                createUser()
            }
        }
    }

    override fun onNavigationClicked() {
        requireActivity().onBackPressed()
    }

    /**
     * Trims before checking, unlike createUser, which uses TextUtils.isEmpty on the raw text and
     * so accepts whitespace-only input.
     */
    private fun checkInputs(): Boolean {
        return binding!!.nameLayout.surnameEditText.text.toString().trim().isNotEmpty() &&
                binding!!.nameLayout.nameEditText.text.toString().trim().isNotEmpty() &&
                binding!!.licenseLay.licenceEditText.text.toString().trim().isNotEmpty()
    }

    private fun createUser() {
        val popupData = WasAppPopupData.getDefault(requireContext(), 200)
        val title: String
        val message: String
        // Checks run in order name, surname, licence, and only the first empty field is reported.
        // For example, with name filled and surname and licence empty, only the surname dialog
        // appears.
        when {
            TextUtils.isEmpty(binding!!.nameLayout.nameEditText.text) -> {
                title = getString(R.string.Error_Name_Incomplete_Title)
                message = getString(R.string.Error_Name_Incomplete_Text)
            }
            TextUtils.isEmpty(binding!!.nameLayout.surnameEditText.text) -> {
                title = getString(R.string.Error_Surname_Incomplete_Title)
                message = getString(R.string.Error_Surname_Incomplete_Text)
            }
            TextUtils.isEmpty(binding!!.licenseLay.licenceEditText.text) -> {
                title = getString(R.string.Error_License_Incomplete_Title)
                message = getString(R.string.Error_License_Incomplete_Text)
            }
            else -> {
                mRegisterPresenter.createUser(
                    binding!!.licenseLay.licenceEditText.text.toString(),
                    binding!!.nameLayout.nameEditText.text.toString(),
                    binding!!.nameLayout.surnameEditText.text.toString(),
                    binding!!.policy.isAccepted
                )
                // Returns early so the error dialog below is shown only when one of the branches
                // above set title and message.
                return
            }
        }
        // The dialog is hosted by childFragmentManager here, whereas the other dialogs in this
        // class use parentFragmentManager.
        WasAppDialogFragment.newInstance(popupData.copy(title = title, text = message))
            .show(childFragmentManager, "wasAppDialog")
    }

    override fun showProgress() {
        ViewUtil.hideKeyboard(requireActivity())
        binding!!.registerBtn.showProgress(true)
    }

    override fun onUserRegisterSuccess(
        userModel: UserModel,
        message: String?
    ) {
        // A null or empty server message means no confirmation is needed, so registration
        // completes at once.
        if (TextUtils.isEmpty(message)) {
            onUserRegistered(userModel)
        } else {
            // Registers a one-shot listener for the dialog's result; only FragmentResult.OK
            // completes registration, and any other result is just logged.
            setFragmentResultListener("request_code") { _, bundle ->
                when (bundle.getResult()) {
                    FragmentResult.OK -> onUserRegistered(userModel)
                    else -> Timber.d(bundle.getResult().toString())
                }
                // Clearing the listener inside its own callback makes sure a later result under
                // the same key cannot complete registration a second time.
                clearFragmentResultListener("request_code")
            }
            val popup = WasAppPopupData.getDefault(requireContext(), 200).copy(
                title = getString(R.string.Success_Register_Server_201_Title),
                text = message ?: ""
            )
            WasAppDialogFragment.newInstance(popup).show(parentFragmentManager, "wasAppDialog")
        }
    }

    override fun onUserRegistered(userModel: UserModel) {
        mSignUpCallback!!.onUserRegistered(userModel)
    }

    override fun onRegisterError(popupData: WasAppPopupData) {
        WasAppDialogFragment.newInstance(popupData).show(parentFragmentManager, "wasAppDialog")
    }

    override fun hideProgress() {
        binding!!.registerBtn.showProgress(false)
    }

    override fun setToolbarTitle() {
        toolbar.setTitle(R.string.registration)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that is not a SignUpCallback only gets a log entry and leaves the field null.
            mSignUpCallback = context as SignUpCallback
        } catch (e: ClassCastException) {
            Timber.e(e.toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released; the binding is rebuilt in the
        // next onCreateView.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Subscriptions are cleared at onDestroy rather than onDestroyView.
        mDisposable.clear()
    }

    override fun onAddUserName() {
        mSignUpCallback!!.onAddUserName()
    }

    override fun onAddLicensePlate() {
        mSignUpCallback!!.onAddLicencePlate()
    }

    override fun onTermsAvailable(termsDataList: List<TermsData>?) {
        var termsString = ""
        // Pairs each terms entry with the text the policy view should make clickable; INVOICE gets
        // an empty string.
        val termsList = termsDataList?.map {
            when (it.type) {
                TermsType.PRIVACY -> {
                    Pair(it.title, it)
                }
                TermsType.PROMO -> {
                    Pair(it.title, it)
                }
                TermsType.GENERAL -> {
                    Pair(it.title, it)
                }
                TermsType.INVOICE -> {
                    Pair("", it)
                }
            }
        }?.toList()
        // The formatted agreement text is built only when more than two entries arrive. For
        // example, a list of GENERAL, PRIVACY and PROMO fills the three placeholders with their
        // titles. With two or fewer entries the title stays empty. `first` throws
        // NoSuchElementException if any of those three types is absent.
        if (!termsDataList.isNullOrEmpty() && termsDataList.size > 2) {
            val strTerms = getString(R.string.terms_and_privacy_agreement)
            termsString = String.format(
                strTerms,
                termsDataList.first { it.type == TermsType.GENERAL }.title,
                termsDataList.first { it.type == TermsType.PRIVACY }.title,
                termsDataList.first { it.type == TermsType.PROMO }.title
            )
        }
        binding?.let { binding ->
            binding.policy.setTitle(termsString)
            // Clicking a part forwards its TermsData to the host; the safe call keeps a missing
            // callback from throwing here.
            termsList?.let { binding.policy.createClickableParts(it) { termsData -> mSignUpCallback?.onShowTerms(termsData) } }
        }
    }

    override fun onStart() {
        super.onStart()
        // Attaching in onStart and detaching in onStop limits presenter callbacks to while the
        // fragment is started.
        mRegisterPresenter.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        mRegisterPresenter.detachView()

    }

    override fun onLoginServerError(messageModel: WasAppPopupData) {
    }

    override fun onLoginSuccsess(userModel: UserModel) {
        Timber.d("onLoginSuccess")
    }

    override fun onEmailEmpty() {
    }

    override fun onPassEmpty() {
    }

    override fun onCodeSent() {
    }

    override fun blockBtn(block: Boolean) {
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Returning false tells the toolbar that no menu item was handled here.
        return false
    }

    companion object {
        fun newInstance(): RegisterFragment {
            // The fragment is created with an empty arguments bundle; nothing in this class reads
            // it.
            val args = Bundle()
            val fragment: RegisterFragment = RegisterFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
