/*
 * Lets the user enter or edit a first name and surname and hand them to EditNamePresenter for
 * saving. Each field is checked by an RxInputValidator length stream, and the combined result,
 * together with a non-blank check, enables the next button. Optional arguments prefill both fields
 * and set the presenter's isForm flag. The fragment is registered with the presenter between
 * onStart and onStop. The presenter reports back through onUserNameUpdated, onUserFormUpdated or
 * onUserNameUpdateError, and the first two notify the host through NameEditCallback.
 */
package nl.dalrolor.loogman.ui.profile.name

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.UserModel
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.databinding.FragmentEditNameBinding
import nl.dalrolor.loogman.ui.RxInputValidator
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment
import timber.log.Timber

@AndroidEntryPoint
class EditNameFragment : Hilt_EditNameFragment(), Toolbar.OnMenuItemClickListener,
    EditNameView {

    /**
     * Written only by the combined validation stream: true when both validators pass and both
     * trimmed fields are non-empty.
     */
    var mIsValid = false    // Keeps track if the edit text's are filled in
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! in this class depends
     * on running inside that window.
     */
    var binding: FragmentEditNameBinding? = null

    @Inject
    lateinit var mPresenter: EditNamePresenter

    /**
     * Holds the three subscriptions made in initFieldValidation; they are cleared in onDestroy.
     */
    val mDisposable: CompositeDisposable = CompositeDisposable()
    var mNameFragmentCallback: NameEditCallback? = null


    // =============================================================================================
    // Lifecycle Methods
    // =============================================================================================

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement NameEditCallback the cast throws, the error is logged
            // and the callback stays null, so update results then reach no host.
            mNameFragmentCallback = context as NameEditCallback?
        } catch (e: Exception) {
            Timber.e(e.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentEditNameBinding.inflate(inflater, container, false)
        val view = binding!!.root
        // This path calls onAanmeldenClick without checkInputs, relying on the button staying
        // disabled until mIsValid is true.
        binding!!.nextBtn.setOnClickListener { onAanmeldenClick() }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // =============================================================================================
    // Click Methods
    // =============================================================================================

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_done) {
            // The menu action is not tied to the button's enabled state, so it re-checks the
            // fields itself before saving.
            if (checkInputs()) {
                binding!!.nextBtn.showProgress(true)
                mPresenter.saveUserName(
                    binding!!.nameLay.nameEditText.text.toString().trim { it <= ' ' },
                    binding!!.nameLay.surnameEditText.text.toString().trim { it <= ' ' })
            }
            // Returns true for action_done even when the inputs fail the check, so the click is
            // consumed either way.
            return true
        }
        return false
    }

    fun onAanmeldenClick() {
        binding!!.nextBtn.showProgress(true)

        // trim { it <= ' ' } strips spaces and control characters at both ends, e.g. "  Anna " is
        // sent as "Anna".
        mPresenter.saveUserName(
            binding!!.nameLay.nameEditText.text.toString().trim { it <= ' ' },
            binding!!.nameLay.surnameEditText.text.toString().trim { it <= ' ' })
    }

    override fun onNavigationClicked() {
        requireActivity().onBackPressed()
    }

    // =============================================================================================
    // Override Methods
    // =============================================================================================

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prefill happens only when both FIRST_NAME and LAST_NAME are present; otherwise IS_FORM
        // is not read and the presenter's isForm keeps its existing value.
        if (arguments != null && requireArguments().getString(FIRST_NAME) != null && requireArguments().getString(
                LAST_NAME
            ) != null
        ) {
            binding!!.nameLay.nameEditText.setText(
                requireArguments().getString(
                    FIRST_NAME
                )
            )
            binding!!.nameLay.surnameEditText.setText(
                requireArguments().getString(
                    LAST_NAME
                )
            )
            mPresenter.isForm = requireArguments().getBoolean(IS_FORM)
        }

        // Runs after any prefill, so the validators are attached to fields that already hold the
        // argument text.
        initFieldValidation()
    }

    override fun onStart() {
        super.onStart()
        mPresenter.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        mPresenter.detachView()
    }

    // =============================================================================================
    // Callback Methods
    // =============================================================================================

    override fun onUserLoaded(userModelInfo: UserModel?) {
        // A null user leaves the fields as they are.
        if (userModelInfo != null) {
            Timber.d(userModelInfo.toString())
            binding!!.nameLay.nameEditText.setText(userModelInfo.firstName)
            binding!!.nameLay.surnameEditText.setText(userModelInfo.lastName)
        }
    }

    override fun onUserNameUpdated(userModel: UserModel) {
        Timber.d("onUserNameUpdate")
        binding!!.nextBtn.showProgress(false)
        if (mNameFragmentCallback != null) {
            mNameFragmentCallback!!.onNameUpdated(userModel)
        }
    }

    override fun onUserFormUpdated(firstName: String, lastName: String) {
        // The fragment result is published under NAME, and the host callback then receives null
        // instead of a model, so receivers must accept null.
        val nameResult = bundleOf(FIRST_NAME to firstName, LAST_NAME to lastName)
        setFragmentResult(NAME, nameResult)
        if (mNameFragmentCallback != null) {
            mNameFragmentCallback!!.onNameUpdated(null)
        }
    }

    override fun onUserNameUpdateError(wasAppPopupData: WasAppPopupData) {
        binding!!.nextBtn.showProgress(false)
        // The error popup is attached to this fragment's child fragment manager under the tag
        // "wasAppDialog".
        WasAppDialogFragment.newInstance(wasAppPopupData)
            .show(childFragmentManager, "wasAppDialog")
    }

    override fun setToolbarTitle() {
        getToolbar().setTitle(
            if (arguments != null) {
                R.string.edit_name
            } else {
                R.string.add_name
            }
        )
    }


    // =============================================================================================
    // Error Methods
    // =============================================================================================

    private fun checkInputs(): Boolean {
        // A field holding only whitespace counts as empty, e.g. "   " trims to "" and the check
        // returns false.
        return (!binding!!.nameLay.nameEditText.text.toString().trim { it <= ' ' }.isEmpty()
                && !binding!!.nameLay.surnameEditText.text.toString().trim { it <= ' ' }.isEmpty())
    }

    private fun initFieldValidation() {
        // Both fields are validated with the same bounds, 0 and 64.
        val nameFlowable = RxInputValidator.validateInputLength(
            binding!!.nameLay.nameEditText,
            0, 64
        )
        val passwordFlowable =
            RxInputValidator.validateInputLength(binding!!.nameLay.surnameEditText, 0, 64)

        mDisposable.add(
            nameFlowable.observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged().skip(1)
                .subscribe({ isValid: Boolean ->
                    binding!!.nameLay.nameInputLayout.isErrorEnabled = !isValid
                    binding!!.nameLay.nameInputLayout.error =
                        if (isValid) null else getString(R.string.Error_Name_Invalid)
                })
                { throwable: Throwable -> Timber.e(throwable.toString()) }
        )

        mDisposable.add(
            passwordFlowable.observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged().skip(1)
                .subscribe({ isValid: Boolean ->
                    binding!!.nameLay.surnameInputLayout.isErrorEnabled = !isValid
                    binding!!.nameLay.surnameInputLayout.error =
                        if (isValid) null else getString(R.string.Error_Surname_Invalid)
                })
                { throwable: Throwable -> Timber.e(throwable.toString()) }
        )

        // combineLatest emits only after both streams have produced a value, and then re-emits the
        // AND of their latest values whenever either changes.
        mDisposable.add(
            Observable.combineLatest(
                nameFlowable, passwordFlowable
            ) { o1: Boolean, o2: Boolean -> o1 && o2 }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isValid: Boolean ->
                    mIsValid = (checkInputs()
                            && isValid)
                    binding!!.nextBtn.isEnabled = mIsValid
                })
                { e: Throwable -> Timber.e(e) }
        )
    }

    companion object {
        const val FIRST_NAME = "first"
        const val LAST_NAME = "last"
        const val IS_FORM = "IS_FORM"
        /**
         * NAME has the same value as FIRST_NAME, "first"; it is used only as the fragment result
         * key.
         */
        const val NAME = "first"

        @JvmStatic
        fun newInstance(bundle: Bundle?): EditNameFragment {
            return EditNameFragment().apply {
                // The bundle may be null, in which case the fields start empty and the title uses
                // add_name.
                arguments = bundle
            }
        }
    }
}
