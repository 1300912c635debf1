/*
 * Lets the user enter a licence plate, either during sign-up or when editing a plate from a
 * profile screen, and passes it to the injected LicencePresenter. onAttach looks at the host
 * context to pick the callback that gets the result: a SignUpCallback host gets
 * onLicencePlateAdded, and any other host is cast to LicenseEditCallback and gets
 * onLicenseChanged. The binding and the validation subscription exist between onCreateView and
 * onDestroyView, while the presenter is attached in onStart and detached in onStop. A plate passed
 * under the LICENSE argument puts the screen in edit mode: the field is prefilled and the edit
 * menu is added.
 */
package nl.dalrolor.loogman.ui.signup.licence

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.JvmField
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.UserModel
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.databinding.FragmentAddLicencePlateBinding
import nl.dalrolor.loogman.ui.RxInputValidator
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment
import nl.dalrolor.loogman.ui.signup.SignUpActivity
import nl.dalrolor.loogman.ui.signup.SignUpCallback
import timber.log.Timber

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class LicenceFragment: Hilt_LicenceFragment(),
    LicenceView,
    Toolbar.OnMenuItemClickListener,
    SignUpActivity.BackPressedCallback {

    /**
     * Non-null only between onCreateView and onDestroyView, so each binding!! outside that window
     * throws.
     */
    private var binding: FragmentAddLicencePlateBinding? = null
    private val mDisposable = CompositeDisposable()
    /**
     * Holds the last validator result combined with a non-blank check, and gates the Done key, the
     * next button and both menu actions.
     */
    private var mIsValid: Boolean = false
    /**
     * onAttach sets at most one of these two callbacks.
     */
    private var mSignUpCallback: SignUpCallback? = null
    private var mProfileCallback: LicenseEditCallback? = null
    @Inject
    @JvmField
    var mLicencePresenter: LicencePresenter? = null

    interface LicenseEditCallback {
        fun onLicenseChanged()
        fun onEditLicense(license: String?)
    }

    /**
     * When disabling, this only turns off the button and focusability; when enabling, it also
     * focuses the field and asks for the soft keyboard.
     */
    private fun enableEditing(enabled: Boolean) {
        binding!!.nextBtn.isEnabled = enabled
        binding!!.licenseLay.licenceEditText.isFocusable = enabled
        binding!!.licenseLay.licenceEditText.isCursorVisible = enabled

        if (enabled) {
            binding!!.licenseLay.licenceEditText.isFocusableInTouchMode = true
            binding!!.licenseLay.licenceEditText.performClick()
            // Setting the same text again fires the text watchers, including the upper-casing
            // watcher from setupValidation, on the prefilled value.
            binding!!.licenseLay.licenceEditText.setText(binding!!.licenseLay.licenceEditText.text.toString())
            // Puts the cursor after the last character, e.g. at 6 for a six-character plate.
            binding!!.licenseLay.licenceEditText.setSelection(binding!!.licenseLay.licenceEditText.length())
            binding!!.licenseLay.licenceEditText.isPressed = true
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
                InputMethodManager.SHOW_IMPLICIT,
                0
            )
            binding!!.licenseLay.licenceEditText.requestFocus()
        }
    }

    private fun setupValidation() {
        // skip(1) discards the validator's first value, so that value neither changes mIsValid nor
        // shows an error.
        mDisposable.add(RxInputValidator.validateLicense(binding!!.licenseLay.licenceEditText)
            .observeOn(AndroidSchedulers.mainThread())
            .skip(1)
            .subscribe { isValid ->
                mIsValid = isValid && binding!!.licenseLay.licenceEditText.text.toString().trim { it <= ' ' }.isNotEmpty()
                binding!!.licenseLay.licenceInputLayout.isErrorEnabled = !isValid
                binding!!.licenseLay.licenceInputLayout.error =
                    if (isValid) "" else getString(R.string.Error_Invalid_License)
                binding!!.nextBtn.isEnabled = mIsValid
            })

        binding!!.licenseLay.licenceEditText.addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Replacing the text calls afterTextChanged again, but on that pass input already
            // equals allCaps, so it does not loop; "ab-12" becomes "AB-12" after one extra pass.
            override fun afterTextChanged(editable: Editable) {
                val input = editable.toString()
                val allCaps = input.uppercase(Locale.getDefault())
                if (input != allCaps) {
                    binding!!.licenseLay.licenceEditText.setText(
                        input.uppercase(Locale.getDefault()))
                }
                // Runs after every edit, so the cursor jumps to the end even when the user typed
                // in the middle.
                binding!!.licenseLay.licenceEditText.setSelection(binding!!.licenseLay.licenceEditText.text.toString().length)
            }
        })
        binding!!.licenseLay.licenceEditText
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (mIsValid) {
                        updateLicense()
                    }
                }
                // The Done action is consumed only when the plate is valid; otherwise the default
                // editor handling runs.
                mIsValid
            }
    }

    private fun updateLicense() {
        // The old plate is null when there are no arguments or no LICENSE entry, and the new plate
        // is the field text.
        var oldLicense: String? = null
        if (arguments != null) {
            oldLicense = requireArguments().getString(LICENSE)
        }
        mLicencePresenter!!.updateLicense(oldLicense,
            binding!!.licenseLay.licenceEditText.text.toString())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that implements neither interface throws ClassCastException, which is only logged
        // and leaves both callbacks null.
        try {
            if (context is SignUpCallback) {
                mSignUpCallback = context
            } else {
                mProfileCallback = context as LicenseEditCallback
            }
        } catch (e: ClassCastException) {
            Timber.e(e.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddLicencePlateBinding.inflate(inflater, container, false)
        val view: View = binding!!.root
        // Validation is set up before the prefilled text is set, so the upper-casing watcher
        // already applies to it.
        setupValidation()
        if (checkArgs(LICENSE)) {
            binding!!.licenseLay.licenceEditText.setText(requireArguments().getString(LICENSE))
            // A prefilled plate counts as valid without waiting for the validator, so the button
            // and menu work before any edit.
            mIsValid = true
            enableEditing(true)
        }

        // The skip button is shown unless a profile callback was set in onAttach.
        binding!!.skipBtn.visibility = if (mProfileCallback == null) View.VISIBLE else View.GONE
        binding!!.licenseDescription.text =
            getString(R.string.license_desc_text, mLicencePresenter!!.maxLicense)

        binding!!.licenseLay.licenceEditText.imeOptions = EditorInfo.IME_ACTION_DONE

        binding!!.skipBtn.setOnClickListener { onSkipClicked() }
        binding!!.nextBtn.setOnClickListener { onNextClicked() }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes the subscriptions but leaves the container usable, so a recreated view
        // can add new ones.
        mDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mDisposable.clear()
        binding = null
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // An empty stored plate is treated like a missing one, so it gives null.
        val oldLicense: String? =
            if (arguments == null || TextUtils.isEmpty(
                    requireArguments().getString(LICENSE)
                )
            ) {
                null
            } else {
                requireArguments().getString(LICENSE)
            }

        val menuItemId = item.itemId
        if (menuItemId == R.id.action_done) {
            // If the plate is invalid, Done falls through and returns false.
            if (mIsValid) {
                mLicencePresenter!!.updateLicense(
                    oldLicense,
                    binding!!.licenseLay.licenceEditText.text.toString()
                )
                return true
            }
        } else if (menuItemId == R.id.action_remove) {
            if (mIsValid) {
                // Deleting needs a valid field and a non-empty old plate; this branch also returns
                // false after calling the presenter.
                if (!TextUtils.isEmpty(oldLicense)) {
                    mLicencePresenter!!.deleteLicensePlate(oldLicense!!)
                }
            }
        }
        return false
    }

    override fun onNavigationClicked() {
        // Skips the back navigation when there is no activity or it is already finishing.
        if (activity != null && !requireActivity().isFinishing) {
            requireActivity().onBackPressed()
        }
    }

    override fun onBackPressed() {
        //do nothing
    }

    fun onNextClicked() {
        // Three outcomes: valid and non-blank updates, blank shows the incomplete-plate dialog,
        // and non-blank but invalid does nothing beyond the inline error.
        if (mIsValid && binding!!.licenseLay.licenceEditText.text.toString().trim { it <= ' ' }.isNotEmpty()) {
            updateLicense()
        } else if (binding!!.licenseLay.licenceEditText.text.toString().trim { it <= ' ' }.isEmpty()) {
            val data =
                WasAppPopupData.getDefault(requireContext(), null).copy(
                    title = getString(R.string.Error_License_Incomplete_Title),
                    text = getString(R.string.Error_License_Incomplete_Text)
                )
            WasAppDialogFragment.newInstance(data)
                .show(childFragmentManager, "wasAppDialog")
        }
    }

    fun onSkipClicked() {
        // Does nothing in the profile flow, where the skip button is also hidden.
        mSignUpCallback?.onLicencePlateAdded()
    }

    override fun onStart() {
        super.onStart()
        mLicencePresenter!!.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        mLicencePresenter!!.detachView()
    }

    override fun onUserUpdated(userModel: UserModel) {
        // onLicencePlateAdded returns Unit, not null, so the profile callback runs only when no
        // sign-up callback is set.
        mSignUpCallback?.onLicencePlateAdded() ?: mProfileCallback?.onLicenseChanged()
    }

    override fun setToolbarTitle() {
        // In add mode the button keeps the add label and the menu is cleared; a non-empty stored
        // plate switches it to the change label and inflates the edit menu.
        toolbar.setTitle(if (checkArgs(LICENSE)) R.string.edit_license else R.string.add_license)
        binding!!.nextBtn.setText(getString(R.string.toevoegen))

        if (arguments == null || TextUtils.isEmpty(requireArguments().getString(LICENSE))) {
            toolbar.menu.clear()
        } else {
            toolbar.inflateMenu(R.menu.menu_edit)
            binding!!.nextBtn.setText(getString(R.string.change))
        }
    }

    override fun showError(popupData: WasAppPopupData) {
        var data = popupData
        // Only code 500 and LicencePresenter.EMPTY get replacement texts; any other code shows the
        // popup data as received.
        when (popupData.code!!) {
            500 -> {
                data = data.copy(
                    title = getString(R.string.Error_License_Server_500_Title),
                    text = getString(R.string.Error_License_Server_500)
                )
            }
            LicencePresenter.EMPTY -> {
                data = data.copy(
                    title = getString(R.string.Error_License_Incomplete_Title),
                    text = getString(R.string.Error_License_Incomplete_Text)
                )
            }
        }
        WasAppDialogFragment.newInstance(data).show(childFragmentManager, "wasAppDialog")
    }

    override fun showProgress() {
        val activity = requireActivity()
        // The keyboard is hidden before the button shows progress.
        hideKeyboard(activity)
        binding!!.nextBtn.showProgress(true)
    }

    override fun hideProgress() {
        binding!!.nextBtn.showProgress(false)
    }

    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the decor view's window token, so this works whichever view holds focus.
        imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
    }

    companion object {
        /**
         * Stores the plate even when it is null; setToolbarTitle treats a null or empty plate as
         * add mode.
         */
        fun newInstance(licensePlate: String?) = LicenceFragment().apply {
            val bundle = Bundle()
            bundle.putString(LICENSE, licensePlate)
            arguments = bundle
        }

        /**
         * Uses the given bundle as it is, or no arguments when it is null.
         */
        fun newInstance(bundle: Bundle?) = LicenceFragment().apply {
            arguments = bundle
        }

        const val LICENSE = "license"
        const val ID = "id"
    }
}
