/*
 * Edits a user's street, house number, suffix, zip code and city. In form mode the entered address
 * goes back to the caller as a fragment result; otherwise AddressPresenter saves it. onViewCreated
 * copies the form flag to the presenter and wires the next button and the auto-fill triggers.
 * onStart then attaches the presenter, which calls onUserLoaded at once to fill the fields. Edits
 * to house number, suffix or zip code ask the presenter to look up street and city, which come
 * back through onAutoFill. The next button validates the fields, copies the trimmed text into
 * model and hands it to the presenter, whose onUserUpdated navigates back.
 */
package nl.dalrolor.loogman.ui.profile.adress

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import java.util.concurrent.TimeUnit
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.UserAddress
import nl.dalrolor.loogman.data.model.UserItem
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.model.mapToUserAddress
import nl.dalrolor.loogman.databinding.FragmentAdressBinding
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment
import nl.dalrolor.loogman.utils.ViewUtil
import timber.log.Timber

class AddressFragment : BaseAdressFragment(), AddressView {

    private var _binding: FragmentAdressBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Holds the auto-fill text subscription; onDestroyView clears it rather than disposing it, so
     * it can take a new subscription if the view is created again.
     */
    val mDisposable = CompositeDisposable()
    /**
     * Latest user pushed by the presenter; updateValues writes the edited address into it before
     * saving.
     */
    var model: UserItem? = null
    /**
     * Set once a non-null user has filled the fields, so later onStart calls keep what the user
     * typed.
     */
    private var fieldsFilled = false

    /**
     * Shows a dialog for only the first empty field, in the order street, house number, zip code,
     * city, and returns true only when all four have text; the suffix is optional.
     */
    private fun checkInputs(): Boolean {
        when {
            TextUtils.isEmpty(binding.addressLayout.streetLayout.streetEditText.text.toString()) -> {
                WasAppDialogFragment.newInstance(
                    requireContext(),
                    R.string.Error_Street_Incomplete_Title, R.string.Error_Street_Incomplete_Text
                ).show(childFragmentManager, null)
            }

            TextUtils.isEmpty(binding.addressLayout.houseLayout.houseEditText.text.toString()) -> {
                WasAppDialogFragment.newInstance(
                    requireContext(), R.string.Error_Huisnummer_Incomplete_Title,
                    R.string.Error_Huisnummer_Incomplete_Text
                ).show(childFragmentManager, null)
            }

            TextUtils.isEmpty(binding.addressLayout.zipLayout.zipcodeEditText.text.toString()) -> {
                WasAppDialogFragment.newInstance(
                    requireContext(),
                    R.string.Error_Postcode_Incomplete_Title,
                    R.string.Error_Postcode_Incomplete_Text
                ).show(childFragmentManager, null)
            }

            TextUtils.isEmpty(binding.addressLayout.cityLayout.cityEditText.text.toString()) -> {
                WasAppDialogFragment.newInstance(
                    requireContext(),
                    R.string.Error_Wonplaats_Incomplete_Title,
                    R.string.Error_Wonplaats_Incomplete_Text
                ).show(childFragmentManager, null)
            }

        }
        return (binding.addressLayout.zipLayout.zipcodeEditText.text!!.isNotEmpty() && binding.addressLayout.houseLayout.houseEditText.text!!.isNotEmpty() && binding.addressLayout.cityLayout.cityEditText.text!!.isNotEmpty() && binding.addressLayout.streetLayout.streetEditText.text!!.isNotEmpty())
    }

    private fun setHints() {
        binding.addressLayout.streetLayout.streetInputLayout.hint =
            getString(R.string.street_profile)
        binding.addressLayout.houseLayout.houseInputLayout.hint =
            getString(R.string.house_number_profile)
        binding.addressLayout.houseLayout.houseSuffixInputLayout.hint =
            getString(R.string.house_number_suffix_profile)
        binding.addressLayout.zipLayout.zipcodeInputLayout.hint =
            getString(R.string.zipcode_profile)
        binding.addressLayout.cityLayout.cityInputLayout.hint = getString(R.string.city_profile)
    }

    /**
     * Copies only non-empty values, so a blank source value leaves the existing field text in
     * place; this lets the argument address in onUserLoaded overlay the stored one field by field.
     */
    private fun setValues(model: UserAddress) {
        if (!model.street.isNullOrEmpty()) {
            binding.addressLayout.streetLayout.streetEditText.setText(model.street)
        }
        if (!model.house.isNullOrEmpty()) {
            binding.addressLayout.houseLayout.houseEditText.setText(model.house)
        }
        if (!model.houseSuffix.isNullOrEmpty()) {
            binding.addressLayout.houseLayout.houseSuffixEditText.setText(model.houseSuffix)
        }
        if (!model.zipCode.isNullOrEmpty()) {
            binding.addressLayout.zipLayout.zipcodeEditText.setText(model.zipCode)
        }

        if (!model.city.isNullOrEmpty()) {
            binding.addressLayout.cityLayout.cityEditText.setText(model.city)
        }
    }

    /**
     * Writes the trimmed text into model's address in place, then passes the whole UserItem on;
     * toString makes every value non-null, with an empty suffix when none was typed.
     */
    private fun updateValues() {
        model?.address?.street =
            binding.addressLayout.streetLayout.streetEditText.text.toString().trim()
        model?.address?.houseNumber =
            binding.addressLayout.houseLayout.houseEditText.text.toString().trim()
        model?.address?.houseNumberSuffix =
            binding.addressLayout.houseLayout.houseSuffixEditText.text.toString().trim()
        model?.address?.zipCode =
            binding.addressLayout.zipLayout.zipcodeEditText.text.toString().trim()
        model?.address?.city = binding.addressLayout.cityLayout.cityEditText.text.toString().trim()

        presenter.updateAddress(model!!)
    }

    override fun onActionDone() {
        if (checkInputs()) {
            updateValues()
        }
    }

    /**
     * Null or empty lookup values leave the field unchanged. Street and city are not among the
     * observed fields, so setting them does not start another lookup.
     */
    override fun onAutoFill(street: String?, city: String?) {
        if (!TextUtils.isEmpty(city)) {
            binding.addressLayout.cityLayout.cityEditText.setText(city)
        }
        if (!TextUtils.isEmpty(street)) {
            binding.addressLayout.streetLayout.streetEditText.setText(street)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = FragmentAdressBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clearing the subscriptions before nulling the binding keeps a pending debounced emission
     * from reaching the subscriber, which reads binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mDisposable.clear()
        _binding = null
    }

    override fun onError(wasAppPopupData: WasAppPopupData) {
        WasAppDialogFragment.newInstance(wasAppPopupData).show(childFragmentManager, "wasAppDialog")
    }

    override fun onStart() {
        super.onStart()
        // attachView calls onUserLoaded straight away; the fields are filled from the stored user
        // only once, so text typed before a stop is kept.
        presenter.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    /**
     * model is always replaced, but the fields are filled only by the first non-null user; a null
     * user leaves fieldsFilled false so a later attach can still fill them.
     */
    override fun onUserLoaded(userItem: UserItem?) {
        Timber.d("onUserLoaded")
        model = userItem
        if (fieldsFilled) return
        if (userItem != null) fieldsFilled = true

        userItem?.let { item ->
            item.mapToUserAddress()?.let { address ->
                setValues(address)
            }
        }

        // isForm is already set here because onViewCreated runs before onStart; the argument
        // address is applied after the stored one, so its non-empty values win.
        if (presenter.isForm) {
            val bundle = requireArguments()
            // The typed getParcelable overload exists from API 33; older versions use the untyped
            // call with a safe cast, which yields null for a missing or different value.
            val address = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(USER_ADDRESS, UserAddress::class.java)
            } else {
                bundle.getParcelable<Parcelable>(USER_ADDRESS) as? UserAddress
            }
            address?.let { setValues(it) }
        }
    }

    /**
     * In form mode the address goes to the caller's result listener under USER_ADDRESS; after a
     * server save the presenter passes null and only the back navigation happens.
     */
    override fun onUserUpdated(userAddress: UserAddress?) {
        if (presenter.isForm) {
            setFragmentResult(USER_ADDRESS, bundleOf(USER_ADDRESS to userAddress))
        }
        activity?.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nextBtn.setOnClickListener { onActionDone() }
        setHints()

        ViewUtil.hideKeyboard(requireActivity())

        // Leaving the suffix field starts a lookup even when house number or zip code are empty;
        // only the text-change path below checks them.
        binding.addressLayout.houseLayout.houseSuffixEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus)
                presenter.autoFill(
                    binding.addressLayout.zipLayout.zipcodeEditText.text.toString(),
                    binding.addressLayout.houseLayout.houseEditText.text.toString(),
                    binding.addressLayout.houseLayout.houseSuffixEditText.text.toString()
                )
        }

        // Each stream emits the field's current text on subscription and on every change, so
        // combineLatest emits as soon as all three are subscribed.
        val houseSub = RxTextView.textChanges(binding.addressLayout.houseLayout.houseEditText)
        val zipSub = RxTextView.textChanges(binding.addressLayout.zipLayout.zipcodeEditText)
        val suffixSub =
            RxTextView.textChanges(binding.addressLayout.houseLayout.houseSuffixEditText)

        // Auto-fill street and city once house number and zip code are entered
        val disposable = Observables.combineLatest(houseSub, zipSub, suffixSub)
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .skip(1)
            .subscribe {
                // first is the house number and second the zip code. debounce emits after a 500 ms
                // pause, off the main thread, hence observeOn before reading binding. skip(1)
                // drops the first settled value, so text present at subscription does not trigger
                // a lookup alone. Example: typing house "12" and zip "1234AB", then pausing 500
                // ms, calls autoFill with an empty suffix.
                if (it.first.isNotEmpty() && it.second.isNotEmpty()) {
                    presenter.autoFill(
                        binding.addressLayout.zipLayout.zipcodeEditText.text.toString(),
                        binding.addressLayout.houseLayout.houseEditText.text.toString(),
                        binding.addressLayout.houseLayout.houseSuffixEditText.text.toString()
                    )
                }
            }

        mDisposable.add(disposable)

        // Only a true flag is copied to the presenter; newInstance supplies an empty bundle, which
        // leaves form mode off.
        if (arguments != null) {
            if (requireArguments().getBoolean(IS_FORM)) {
                presenter.isForm = requireArguments().getBoolean(IS_FORM)
            }
        }
    }

    override fun showProgress(show: Boolean) {
        binding.nextBtn.showProgress(show)
    }

    interface AddressEditCallback {
        fun onAddressEdit(userModel: UserAddress?)
    }

    companion object {
        /**
         * Returns a fragment with an empty arguments bundle, so IS_FORM reads false and
         * USER_ADDRESS is absent.
         */
        fun newInstance(): AddressFragment {
            val args = Bundle()
            val fragment = AddressFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Key for the argument address and for the fragment result together with its bundle entry.
         */
        const val USER_ADDRESS = "user_address"
        const val IS_FORM = "is_form"
    }
}
