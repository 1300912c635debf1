/*
 * Edits a phone number: the field is validated as the user types, and a valid, trimmed number is
 * passed to an injected presenter, which reports back through the PhoneEditView methods. The
 * presenter is attached in onStart and detached in onStop, so its callbacks reach this fragment
 * only while it is started. The arguments set by newInstance can prefill the field and switch on
 * form mode. In form mode, a successful change is also posted as a fragment result under the PHONE
 * key. The binding exists only between onCreateView and onDestroyView.
 */
package nl.dalrolor.loogman.ui.main.contact.phone

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.UserModel
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.databinding.FragmentEditPhoneBinding
import nl.dalrolor.loogman.ui.RxInputValidator
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class PhoneFragment : Hilt_PhoneFragment(), Toolbar.OnMenuItemClickListener, PhoneEditView {

  @Inject lateinit var mPhoneEditPresenter: PhoneEditPresenter
  private var binding: FragmentEditPhoneBinding? = null

  /**
   * Holds the validation subscription. onDestroyView calls clear rather than dispose, so the same
   * container can take a new subscription when the view is recreated.
   */
  var mDisposable = CompositeDisposable()
  /**
   * Written only by the validation stream. Because the first emission is skipped, it stays false
   * until the user edits the field, so the done menu item does nothing before then.
   */
  var isPhoneValid = false
  var mProfileCallback: PhoneEditCallback? = null

  private fun initFieldValidation() {
    binding!!.phoneLay.phoneEditText.imeOptions = EditorInfo.IME_ACTION_DONE
    initPhoneInput()
    binding!!.nextBtn.setOnClickListener { onNextClicked() }

  }

  private fun initPhoneInput() {
    //Validate Phone
    mDisposable.add(RxInputValidator.validatePhone(binding!!.phoneLay.phoneEditText)
        .observeOn(AndroidSchedulers.mainThread())
        .skip(1) //skip the first initialization
        .subscribe({
          // A true value means the number is valid: the error is hidden and the next button is
          // enabled. A false value shows the error and disables the button.
          binding!!.phoneLay.phoneInputLayout.isErrorEnabled = !it
          binding!!.phoneLay.phoneInputLayout.error = if (it) null else getString(R.string.Error_Phone_Invalid)
          binding!!.nextBtn.isEnabled = it
          isPhoneValid = it
        }) { throwable: Throwable -> Timber.e(throwable.toString()) })
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    try {
      // If the host context does not implement PhoneEditCallback, the cast throws, the error is
      // logged and the callback stays null.
      mProfileCallback = context as PhoneEditCallback
    } catch (c: Exception) {
      Timber.e(c.toString())
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View {
    binding = FragmentEditPhoneBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Subscriptions are cleared before the binding is nulled, so a late emission cannot reach the
    // released binding.
    mDisposable.clear()
    binding = null
  }

  override fun onMenuItemClick(item: MenuItem): Boolean {
    if (item.itemId == R.id.action_done) {
      if (isPhoneValid) {
        // Trimming with it <= ' ' strips spaces and control characters at both ends, so " 0612 \n"
        // becomes "0612".
        val serviceCode = binding!!.phoneLay.phoneEditText.text.toString().trim { it <= ' ' }
        mPhoneEditPresenter.updatePhone(serviceCode)
      }
      // Returns true for the done item even when the number is invalid, marking the click as
      // handled without an update.
      return true
    }
    return false
  }

  override fun onNavigationClicked() {
    requireActivity().onBackPressed()
  }

  /**
   * Does not check isPhoneValid. It relies on the validator having disabled the button for invalid
   * input.
   */
  fun onNextClicked() {
    val phoneCode = binding!!.phoneLay.phoneEditText.text.toString().trim { it <= ' ' }
    mPhoneEditPresenter.updatePhone(phoneCode)
  }

  override fun onPhoneChanged(phone: String) {
    // The screen is popped before the result is set, and the result is delivered to its listener
    // later.
    requireActivity().onBackPressed()
    if (mPhoneEditPresenter.isForm) {
      setFragmentResult(PHONE, bundleOf(PHONE to phone))
    }
  }

  override fun onPhoneError(wasAppPopupData: WasAppPopupData) {
    val dialogFragment = WasAppDialogFragment.newInstance(wasAppPopupData)
    dialogFragment.show(childFragmentManager, "wasAppDialog")
  }

  override fun onStart() {
    super.onStart()
    mPhoneEditPresenter.attachView(this)
  }

  override fun onStop() {
    super.onStop()
    mPhoneEditPresenter.detachView()
  }

  override fun onUserPhoneLoaded(phone: String) {
    binding!!.phoneLay.phoneEditText.setText(phone)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initFieldValidation()
    if (checkArgs(PHONE)) {
      binding!!.phoneLay.phoneEditText.setText(requireArguments().getString(PHONE))
    }
    // The null check avoids the exception requireArguments throws when no arguments exist. A
    // missing IS_FORM reads as false.
    if (arguments != null && requireArguments().getBoolean(IS_FORM)) {
      mPhoneEditPresenter.isForm = true
    }
  }

  override fun setToolbarTitle() {
    toolbar.setTitle(if (checkArgs(PHONE)) R.string.edit_phone else R.string.phone)
  }

  override fun showProgress(show: Boolean) {
    binding!!.nextBtn.showProgress(show)

  }

  override fun updateTitle(phoneTitle: Int) {
    toolbar.setTitle(phoneTitle)
  }

  interface PhoneEditCallback {
    fun onPhoneEdit(phone: String?)
    fun onPhoneUpdated(userModel: UserModel?)
  }

  companion object {
    const val PHONE = "PHONE"
    const val IS_FORM = "PHONE_FORM"

    /**
     * IS_FORM is left unset, so this instance never enters form mode.
     */
    fun newInstance(value: String?): PhoneFragment {
      return PhoneFragment().apply {
        arguments = Bundle().apply {
          putString(PHONE, value)
        }
      }
    }

    fun newInstance(value: String?, isForm: Boolean): PhoneFragment {
      return PhoneFragment().apply {
        arguments = Bundle().apply {
          putBoolean(IS_FORM, isForm)
          putString(PHONE, value)
        }
      }
    }
  }
}
