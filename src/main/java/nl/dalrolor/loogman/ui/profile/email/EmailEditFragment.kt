/*
 * Lets the user edit an email address: input is checked as it is typed, and on submit the trimmed
 * text goes to the injected presenter, which answers through onEmailChanged, onError and
 * showProgress. The view is attached to the presenter in onStart and detached in onStop. The
 * validation subscription is created in onViewCreated and cleared in onDestroyView, before the
 * binding is dropped. The EMAIL argument prefills the field, and IS_FORM puts the presenter into
 * form mode, so the new address is also returned as a fragment result keyed by EMAIL.
 */
package nl.dalrolor.loogman.ui.profile.email

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.databinding.FragmentEditEmailBinding
import nl.dalrolor.loogman.ui.RxInputValidator
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment
import timber.log.Timber

@AndroidEntryPoint
class EmailEditFragment : Hilt_EmailEditFragment(), EmailEditView, Toolbar.OnMenuItemClickListener {

    private var binding: FragmentEditEmailBinding? = null

    @Inject
    lateinit var mEmailEditPresenter: EmailEditPresenter
    var mProfileCallback: EmailEditCallback? = null
    var emailValid: Boolean = false
    /**
     * Holds the validation subscription so onDestroyView can dispose it along with the view.
     */
    var mDisposable = CompositeDisposable()

    private fun initFieldValidation() {
        binding!!.emailLay.emailEditText.imeOptions = IME_ACTION_DONE
        mDisposable.add(
            RxInputValidator.validateMailInput(binding!!.emailLay.emailEditText)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ valid ->
                    emailValid = if (!binding!!.emailLay.emailEditText.text.isNullOrEmpty() && valid) {
                        true
                    } else {
                        false
                    }
                    binding!!.emailLay.emailTextInputLayout.isErrorEnabled = !valid
                    binding!!.emailLay.emailTextInputLayout.error =
                        if (valid) null else getString(R.string.Error_Email_Invalid)
                }) { throwable -> Timber.e(throwable.toString()) }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement EmailEditCallback, the cast throws, the exception is
            // only logged, and mProfileCallback stays null.
            mProfileCallback = context as EmailEditCallback
        } catch (e: Exception) {
            Timber.e(e.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentEditEmailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before binding is set to null, because the subscriber dereferences binding with
        // !! and would throw if it ran after the view was gone.
        mDisposable.clear()
        super.onDestroyView()
        binding = null
    }

    override fun onEmailChanged(email: String?) {
        // In form mode the new address is published under the EMAIL key before going back;
        // otherwise the screen just goes back.
        if (mEmailEditPresenter.isForm) setFragmentResult(
            EMAIL,
            bundleOf(Pair(EMAIL, email))
        )
        requireActivity().onBackPressed()
    }

    override fun onError(wasAppPopupData: WasAppPopupData) {
        WasAppDialogFragment.newInstance(wasAppPopupData)
            .show(childFragmentManager, "wasAppDialog")
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_done -> {
                // Whitespace and control characters (anything up to ' ') are trimmed from both
                // ends before submitting; the click is reported as handled even when the input is
                // invalid and nothing is sent.
                if (emailValid) mEmailEditPresenter.updateEmail(binding!!.emailLay.emailEditText.text.toString().trim { it <= ' ' })
                return true
            }
        }
        return false
    }

    override fun onNavigationClicked() {
        requireActivity().onBackPressed()
    }

    fun onNextClicked() {
        // Sends the trimmed text whatever the value of emailValid.
        mEmailEditPresenter.updateEmail(binding!!.emailLay.emailEditText.text.toString().trim { it <= ' ' })
    }

    override fun onStart() {
        super.onStart()
        mEmailEditPresenter.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        mEmailEditPresenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFieldValidation()
        if (checkArgs(EMAIL)) binding!!.emailLay.emailEditText.setText(requireArguments().getString(EMAIL))
        arguments?.let {
            // Inside let the arguments are known to be non-null, so requireArguments cannot throw
            // here; a missing EMAIL value prefills an empty string.
            if (requireArguments().getBoolean(IS_FORM)) {
                mEmailEditPresenter.isForm = true
                binding?.emailLay?.emailEditText?.setText(requireArguments().getString(EMAIL, ""))
            }
        }
        binding!!.nextBtn.setOnClickListener { onNextClicked() }
    }

    override fun setToolbarTitle() {
        toolbar.setTitle(if (checkArgs(EMAIL)) R.string.edit_email else R.string.email)
    }

    override fun showProgress(show: Boolean) {
        binding!!.nextBtn.showProgress(show)
    }

    interface EmailEditCallback {
        fun onEditEmail(email: String?)
    }

    companion object {

        /**
         * Only EMAIL is stored, so a fragment built here does not switch the presenter into form
         * mode.
         */
        fun newInstance(value: String?): EmailEditFragment {
            val fragment = EmailEditFragment()
            val args = Bundle()
            args.putString(EMAIL, value)
            fragment.arguments = args
            return fragment
        }

        const val EMAIL: String = "email"
        const val IS_FORM: String = "isemail"
    }
}
