/*
 * Shows an order form for a saving or spending option, fills it from the user's profile and sends
 * the order through the injected presenter. onCreate reads the option ids, the address flag and
 * the help text from the intent, locks the name and email fields and starts the autofill stream.
 * The presenter is attached in onStart and detached in onStop, and it calls updateUserViews, which
 * fills every field and only then sets up the validation that enables the order button. Address
 * lookups come back through onAutofill. Pressing the button checks the fields in a fixed order,
 * then shows an error dialog, builds the request parameters, or just closes.
 */
package nl.dalrolor.loogman.ui.main.transaction

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.jakewharton.rxbinding2.widget.RxTextView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function5
import io.reactivex.rxkotlin.Observables
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.SavingItem
import nl.dalrolor.loogman.data.model.UserModel
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.databinding.FragmentTransactionBinding
import nl.dalrolor.loogman.ui.RxInputValidator
import nl.dalrolor.loogman.ui.base.BaseTransactionActivity
import nl.dalrolor.loogman.ui.base.BaseTransactionFragment
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment
import nl.dalrolor.loogman.ui.dialog.compose.WasAppDialogFragmentV2
import nl.dalrolor.loogman.utils.ViewUtil
import nl.dalrolor.loogman.utils.ext.makeVisibleOrGone
import nl.dalrolor.loogman.utils.ext.toHTML

@SuppressLint("CheckResult")
@AndroidEntryPoint
class TransactionSavingActivity : Hilt_TransactionSavingActivity(), TransactionView {

    /**
     * Hilt injects this during super.onCreate, so it is usable from onCreate on. It is the view's
     * only route to autofill and transaction calls.
     */
    @Inject lateinit var mTransactionPresenter: TransactionPresenter

    private lateinit var binding: FragmentTransactionBinding

    /**
     * Read from the intent in onCreate, where a missing extra gives -1. Only values above zero
     * count as a chosen option in onBestellenClicked and createTransaction.
     */
    private var mSavingOptionId: Long = 0
    private var mSpendingOptionId: Long = 0
    /**
     * Set from the "saving_adress_needed" extra. It decides whether the address block is shown,
     * validated, required and sent.
     */
    private var isAskForAddress: Boolean  = false
    /**
     * Last combined result of the five address validators. It starts true, so onAutofill's button
     * check depends only on checkInputs when no address is asked.
     */
    private var isAddressValid = true

    /**
     * Collects the combined validation subscription and the autofill subscription.
     */
    private val mDisposable = CompositeDisposable()

    /**
     * Decides how the order button gets enabled. With an address, the button follows the five
     * validators combined: Function5 yields true only when all five are true, and
     * distinctUntilChanged passes only changes. Each change is stored in isAddressValid and ANDed
     * with checkInputs. Without an address, the button is set once from checkInputs, because name
     * and email cannot be edited here.
     */
    private fun addValidation() {
        if (isAskForAddress) {
            mDisposable.add(
                Observable.combineLatest(
                    initCityInput(),
                    initHouseInput(),
                    initZipCodeInput(),
                    initHouseSuffixInput(),
                    initStreetInput(),
                    Function5<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean> {
                            isCityValid, isHouseNumberValid, isZipCodeValid, isSuffixValid, isStreetValid ->
                        isCityValid && isHouseNumberValid && isZipCodeValid && isSuffixValid && isStreetValid
                    }
                )
                    .distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        isAddressValid = it
                        binding.buyBtn.isEnabled = checkInputs() && it
                    }
            )
        } else {
            binding.buyBtn.isEnabled = checkInputs()
        }
        ViewUtil.hideKeyboard(this)
    }

    /**
     * Asks the presenter to look up street and city from the zip code, house number and suffix.
     * combineLatest emits once all three fields have emitted, and debounce waits for 500 ms
     * without a change. skip(1) drops the first debounced value. A lookup is made only when house
     * number and zip code are non-empty; the suffix may be empty.
     */
    private fun addValidators() {
        mDisposable.add(
            Observables.combineLatest(
                RxTextView.textChanges(binding.houseLayout.houseEditText),
                RxTextView.textChanges(binding.zipLayout.zipcodeEditText),
                RxTextView.textChanges(binding.houseLayout.houseSuffixEditText)
            )
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .skip(1)
                .subscribe {
                    // it.first is the house number and it.second the zip code, matching the order
                    // passed to combineLatest.
                    if (it.first.isNotEmpty() && it.second.isNotEmpty()) {
                        mTransactionPresenter.autoFill(
                            binding.zipLayout.zipcodeEditText.text.toString(),
                            binding.houseLayout.houseEditText.text.toString(),
                            binding.houseLayout.houseSuffixEditText.text.toString()
                        )
                    }
                }
        )
    }

    /**
     * Attaching here lets the presenter push user data and results while the activity is started;
     * the detach in onStop pairs with it.
     */
    override fun onStart() {
        super.onStart()
        mTransactionPresenter.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        mTransactionPresenter.detachView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentTransactionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.buyBtn.setOnClickListener {
            onBestellenClicked()
        }

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        initNameInput()
        initEmailInput()

        // A null intent and an absent extra both give -1.
        mSavingOptionId = intent?.getLongExtra("saving_option_id", -1) ?: -1
        mSpendingOptionId = intent?.getLongExtra("spending_option_id", -1) ?: -1

        val orderHelpText = intent?.getStringExtra(ORDER_HELP_TEXT)

        // The key must match the one written by transactionActivityIntent, including its spelling.
        isAskForAddress = intent.getBooleanExtra("saving_adress_needed", false)
        binding.adressLayout.visibility = if (isAskForAddress) View.VISIBLE else View.GONE
        // Also asks for autofill whenever the suffix field loses focus, without the emptiness
        // check or the debounce used in addValidators.
        binding.houseLayout.houseSuffixEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                mTransactionPresenter.autoFill(
                    binding.zipLayout.zipcodeEditText.text.toString(),
                    binding.houseLayout.houseEditText.text.toString(),
                    binding.houseLayout.houseSuffixEditText.text.toString()
                )
            }
        }
        // The help text is hidden when it is missing or empty. It is parsed as HTML, and
        // LinkMovementMethod makes its links clickable.
        binding.orderHelpText.makeVisibleOrGone(!orderHelpText.isNullOrEmpty())
        binding.orderHelpText.text = orderHelpText?.toHTML()
        binding.orderHelpText.movementMethod = LinkMovementMethod.getInstance()

        addValidators()
    }

    /**
     * Name, surname and email come from the user profile and are made non-focusable, so the user
     * cannot change them here.
     */
    private fun initNameInput() {
        enableEditing(binding.nameLayout.nameEditText, false)
        enableEditing(binding.nameLayout.surnameEditText, false)
        binding.nameLayout.surnameEditText.hint = getString(R.string.last_name_required)
    }

    private fun initEmailInput() {
        enableEditing(binding.emailLay.emailEditText, false)
    }

    /**
     * Checks only that the required fields are non-empty, not their format. With an address it
     * also requires zip code, house number, city and surname, but neither street nor suffix.
     * Example: with the address off, email and first name set and surname empty, this returns
     * true.
     */
    private fun checkInputs(): Boolean {
        if (isAskForAddress) {
            return (binding.emailLay.emailEditText.text?.isNotEmpty() == true
                && binding.nameLayout.nameEditText.text?.isNotEmpty() == true
                && binding.zipLayout.zipcodeEditText.text?.isNotEmpty() == true
                && binding.houseLayout.houseEditText.text?.isNotEmpty() == true
                && binding.cityLayout.cityEditText.text?.isNotEmpty() == true
                && binding.nameLayout.surnameEditText.text?.isNotEmpty() == true)
        } else {
            return (binding.emailLay.emailEditText.text?.isNotEmpty() == true
                && binding.nameLayout.nameEditText.text?.isNotEmpty() == true)
        }
    }

    /**
     * Turning editing off only clears focusability and the cursor. Turning it on also makes the
     * field focusable by touch and re-sets its text. It then moves the cursor to the end, shows
     * the soft keyboard and requests focus.
     */
    private fun enableEditing(mEditText: EditText?, enable: Boolean) {
        mEditText?.isFocusable = enable
        mEditText?.isCursorVisible = enable

        if (enable) {
            mEditText?.isFocusableInTouchMode = true
            mEditText?.performClick()
            mEditText?.setText(mEditText.text.toString())
            mEditText?.setSelection(mEditText.length())
            mEditText?.isPressed = true
            val imgr = getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            mEditText?.requestFocus()
        }
    }

    /**
     * Each init*Input method has the same shape. The validator observable is returned for the
     * combined check in addValidation, and a separate subscription shows or clears the field's
     * error text. That subscription skips the first value, so no error appears for it. Here the
     * bounds 0 and 8 are passed to the length check.
     */
    private fun initHouseInput(): Observable<Boolean> {
        val validator = RxInputValidator.validateInputLength(binding.houseLayout.houseEditText, 0, 8)
        validator
            .observeOn(AndroidSchedulers.mainThread())
            .skip(1)
            .subscribe {
                binding.houseLayout.houseInputLayout.isErrorEnabled = !it
                binding.houseLayout.houseInputLayout.error =
                    if (!it) getString(R.string.invalid_char) else null
            }

        return validator
    }

    /**
     * Same pattern for the suffix, with bounds 0 and 12.
     */
    private fun initHouseSuffixInput(): Observable<Boolean> {
        val validator = RxInputValidator.validateInputLength(binding.houseLayout.houseSuffixEditText, 0, 12)
        validator
            .observeOn(AndroidSchedulers.mainThread())
            .skip(1)
            .subscribe {
                binding.houseLayout.houseSuffixInputLayout.isErrorEnabled = !it
                binding.houseLayout.houseSuffixInputLayout.error =
                    if (!it) getString(R.string.invalid_digit) else null
            }

        return validator
    }

    /**
     * The zip code goes through the zip-code validator instead of a length check.
     */
    private fun initZipCodeInput(): Observable<Boolean> {
        val validator = RxInputValidator.validateZipCode(binding.zipLayout.zipcodeEditText)
        validator
            .observeOn(AndroidSchedulers.mainThread())
            .skip(1)
            .subscribe {
                binding.zipLayout.zipcodeInputLayout.isErrorEnabled = !it
                binding.zipLayout.zipcodeInputLayout.error =
                    if (!it) getString(R.string.Error_Postcode_Invalid) else null
            }

        return validator
    }

    /**
     * The city goes through validateCharsOnly with bounds 0 and 128.
     */
    private fun initCityInput(): Observable<Boolean> {
        val validator = RxInputValidator.validateCharsOnly(binding.cityLayout.cityEditText, 0, 128)
        validator
            .observeOn(AndroidSchedulers.mainThread())
            .skip(1)
            .subscribe {
                binding.cityLayout.cityInputLayout.isErrorEnabled = !it
                binding.cityLayout.cityInputLayout.error =
                    if (!it) getString(R.string.Error_Wonplaats_Invalid) else null
            }
        return validator
    }

    /**
     * The street check is given only the lower bound 0.
     */
    private fun initStreetInput(): Observable<Boolean> {
        val validator = RxInputValidator.validateInputLength(binding.streetLayout.streetEditText, 0)
        validator
            .observeOn(AndroidSchedulers.mainThread())
            .skip(1)
            .subscribe {
                binding.streetLayout.streetInputLayout.isErrorEnabled = !it
                binding.streetLayout.streetInputLayout.error =
                    if (!it) getString(R.string.Error_Street_Invalid) else null
            }
        return validator
    }

    /**
     * Checks run in a fixed order and only the first failure is shown: name, surname, email, then
     * the address when one is asked. Example: with name "Anna" and both surname and email blank,
     * only the surname dialog appears. Values are trimmed, so they are sent without surrounding
     * spaces.
     */
    private fun onBestellenClicked() {
        val houseNumber = binding.houseLayout.houseEditText.text.toString().trim()
        val email = binding.emailLay.emailEditText.text.toString().trim()
        val name = binding.nameLayout.nameEditText.text.toString().trim()
        val lastName = binding.nameLayout.surnameEditText.text.toString().trim()
        val street = binding.streetLayout.streetEditText.text.toString().trim()
        val zipCode = binding.zipLayout.zipcodeEditText.text.toString().trim()
        val city = binding.cityLayout.cityEditText.text.toString().trim()
        val suffix = binding.houseLayout.houseSuffixEditText.text.toString().trim()

        //Validation step
        val isStreetEmpty = street.isBlank() || houseNumber.isBlank() || zipCode.isBlank() || city.isBlank()
        // These stay zero until a failing check picks its string resources; the success branch
        // returns before they are used.
        var dialogTitle: Int = 0
        var dialogText: Int = 0

        if (name.isBlank()) {
            dialogTitle = R.string.Error_Name_Incomplete_Title
            dialogText = R.string.Error_Name_Incomplete_Text
        } else if (lastName.isBlank()) {
            dialogTitle = R.string.Error_Surname_Incomplete_Title
            dialogText = R.string.Error_Surname_Incomplete_Text
        } else if (email.isBlank()) {
            dialogTitle = R.string.Error_Email_Incomplete_Title
            dialogText = R.string.Error_Email_Incomplete_Text
        } else if (isStreetEmpty && isAskForAddress) {
            dialogTitle = R.string.Error_Street_Incomplete_Title
            dialogText = R.string.Error_Street_Incomplete_Text
        } else {
            // When neither id is above zero (both are -1 when absent), the form closes without
            // sending a request.
            if (mSavingOptionId > 0 || mSpendingOptionId > 0) {
                createTransaction(city, zipCode, street, houseNumber, suffix)
            } else {
                finish()
            }
            return
        }

        showErrorDialog(dialogTitle, dialogText)
    }

    private fun showErrorDialog(resTitle: Int, resText: Int) {
        WasAppDialogFragment.newInstance(
            this,
            resTitle,
            resText
        ).show(supportFragmentManager, "wasAppDialog")
    }

    override fun onAutofill(street: String?, city: String?) {
        if (!TextUtils.isEmpty(city)) binding.cityLayout.cityEditText.setText(city)
        if (!TextUtils.isEmpty(street))  binding.streetLayout.streetEditText.setText(street)
        // The validators report only changes of validity, and filling in an empty field changes
        // none, so the filled-in address is checked here.
        binding.buyBtn.isEnabled = checkInputs() && isAddressValid
    }

    /**
     * Fills all fields from the profile; address parts may be null. It chains the keyboard's
     * next-field order street, house number, suffix, zip code, city, and city gets the Done
     * action. addValidation runs last, so checkInputs sees the filled fields.
     */
    override fun updateUserViews(userModel: UserModel) {
        binding.emailLay.emailEditText.setText(userModel.email)
        binding.nameLayout.surnameEditText.setText(userModel.lastName)
        binding.nameLayout.nameEditText.setText(userModel.firstName)
        binding.streetLayout.streetEditText.setText(userModel.address?.street)
        binding.streetLayout.streetEditText.nextFocusDownId = binding.houseLayout.houseEditText.id
        binding.cityLayout.cityEditText.setText(userModel.address?.city)
        binding.houseLayout.houseEditText.setText(userModel.address?.houseNumber)
        binding.houseLayout.houseEditText.nextFocusDownId = binding.houseLayout.houseSuffixEditText.id
        binding.houseLayout.houseSuffixEditText.setText(userModel.address?.houseNumberSuffix)
        binding.houseLayout.houseSuffixEditText.nextFocusDownId = binding.zipLayout.zipcodeEditText.id
        binding.zipLayout.zipcodeEditText.setText(userModel.address?.zipCode)
        binding.zipLayout.zipcodeEditText.nextFocusDownId = binding.cityLayout.cityEditText.id
        binding.cityLayout.cityEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        addValidation()
    }

    override fun showProgress(showProgress: Boolean) {
        binding.buyBtn.showProgress(showProgress)
    }

    /**
     * The activity closes only when the success dialog runs its callback. The callback reports
     * TRANSACTION_SUCCESS as the result, finishes any activity this one started with
     * TRANSACTION_REQUEST_CODE, and then finishes this activity.
     */
    override fun onTransactionSuccess(popupData: WasAppPopupData) {
        WasAppDialogFragmentV2.newInstance(popupData) {
            setResult(BaseTransactionFragment.TRANSACTION_SUCCESS)
            finishActivity(BaseTransactionActivity.TRANSACTION_REQUEST_CODE)
            finish()
        }.show(supportFragmentManager, "wasAppDialog")
    }

    /**
     * This dialog gets no callback, so the form stays open after a server error and can be sent
     * again.
     */
    override fun onTransactionServerError(popupData: WasAppPopupData) {
        WasAppDialogFragmentV2.newInstance(popupData)
            .show(supportFragmentManager, "wasAppDialog")
    }

    /**
     * Builds the request body. The address map is added only when an address is asked, and each
     * option id only when it is above zero. Example: saving id 42, spending id -1, address on
     * gives {"address": {city, zipcode, street, house_number, house_number_suffix},
     * "saving_option_id": 42}. The presenter also receives mSavingOptionId on its own, which is -1
     * when only a spending id is set.
     */
    private fun createTransaction(
        city: String,
        zipCode: String,
        street: String,
        houseNumber: String,
        suffix: String
    ) {
        val params = HashMap<String, Any>()

        if (isAskForAddress) {
            val address = HashMap<String, String>()
            address["city"] = city
            address["zipcode"] = zipCode
            address["street"] = street
            address["house_number"] = houseNumber
            address["house_number_suffix"] = suffix

            params["address"] = address
        }

        if (mSpendingOptionId > 0) {
            params["spending_option_id"] = mSpendingOptionId
        }

        if (mSavingOptionId > 0) {
            params["saving_option_id"] = mSavingOptionId
        }

        mTransactionPresenter.createTransaction(mSavingOptionId, params)
    }

    companion object {
        /**
         * Extra key shared by the factory below and onCreate.
         */
        private const val ORDER_HELP_TEXT : String = "orderHelpText"

        /**
         * Writes only the saving id, the help text and the address flag. No spending id is
         * written, so onCreate reads -1 for it when the activity is started through this factory.
         */
        @JvmStatic
        fun transactionActivityIntent(
            context: Activity,
            savingItem: SavingItem
        ): Intent {
            return Intent(context, TransactionSavingActivity::class.java).also {
                it.putExtra("saving_option_id", savingItem.savingId)
                it.putExtra(ORDER_HELP_TEXT, savingItem.orderHelpText)
                it.putExtra("saving_adress_needed", savingItem.isAskForAddress)
            }
        }
    }
}
