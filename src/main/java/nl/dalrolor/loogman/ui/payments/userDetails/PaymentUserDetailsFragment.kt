/*
 * Screen that shows the user's payment details and collects edits to them; PaymentUserDetailsModel
 * holds the data and this fragment renders it. Tapping a row asks PaymentsActivity to open an
 * editor with the current value. Edited values come back as fragment results under the keys
 * "user_address", "card", "date", "email", "first" and "PHONE", and each result is forwarded to
 * the matching model update method. The next button shows progress and sends the form. The model
 * answers through errorLiveData with a dialog, through urlArrived with a handover to the activity
 * for step 2, or through userModelUpdateEvent, which closes the screen and publishes a result. The
 * binding is only valid between onCreateView and onDestroyView, while the model's change listener
 * spans onCreate to onDestroy.
 */
package nl.dalrolor.loogman.ui.payments.userDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.ScreenActionType
import nl.dalrolor.loogman.data.model.UserAddress
import nl.dalrolor.loogman.databinding.FragmentPaymentUserDetailsBinding
import nl.dalrolor.loogman.ui.base.BaseFragment
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment
import nl.dalrolor.loogman.ui.payments.PaymentsActivity
import nl.dalrolor.loogman.ui.terms.v2.TermsDetailFragment
import nl.dalrolor.loogman.utils.ext.makeVisibleOrGone
import nl.dalrolor.loogman.utils.ext.setHtmlText

class PaymentUserDetailsFragment : BaseFragment() {

    /**
     * Runs at construction, so the configuration is in place before any lifecycle callback,
     * including the super.onCreateView whose view is bound below.
     */
    init {
        configureFragment(PaymentUserDetailsConfigurer.instance)
    }

    private var _binding: FragmentPaymentUserDetailsBinding? = null
    /**
     * Throws if read outside the view's lifetime, because _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so the same model instance outlives view recreation.
     */
    val model: PaymentUserDetailsModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so the listener follows the fragment instance
        // rather than its view and is attached exactly once per instance.
        model.registerChangeListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        model.unregisterChangeListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class produces the view from the layout set in the configurer; the non-null
        // assertion throws if it returns none.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        // Binds to the already-inflated view instead of inflating a second copy.
        _binding = FragmentPaymentUserDetailsBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so destroyed views are not kept alive while the fragment itself
        // remains.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.accountInfoStep1.setText(R.string.step_1)
        initCallbacks()
        // Leaves the screen first, then publishes the event payload under "dialogData" for
        // whatever listener waits on the INVOICE_PAYMENT_INFO request key.
        model.userModelUpdateEvent.observe(viewLifecycleOwner, {
            requireActivity().onBackPressed()
            setFragmentResult(
                ScreenActionType.INVOICE_PAYMENT_INFO.name,
                bundleOf("dialogData" to it)
            )
        })

        // Each emission rewrites every row, titles included, so the screen always mirrors the
        // latest model value.
        model.liveData.observe(viewLifecycleOwner) {
            with(binding) {
                nameDetails.nameTitleTv.text = getString(R.string.name_opt)
                nameDetails.nameDescrTv.text = it.firstName
                surnameDetails.surnameTitleTv.text = getString(R.string.surname_opt)
                birhdateTitleLay.birhdateTitleTv.text = getString(R.string.birhdate_opt)
                surnameDetails.surnameDescrTv.text = it.lastName
                birhdateTitleLay.birhdateDescrTv.text = it.dateOfBirth
                // Captured per emission, so the email row's click listener opens the editor with
                // the address from this emission.
                val email = it.email
                accountInfoDescription.setHtmlText(
                    getString(R.string.payment_acc_info_description, email)
                )
                emailTitleLay.emailDescrTv.text = email
                emailTitleLay.emailTitleTv.text = getString(R.string.email_req)
                emailTitleLay.root.setOnClickListener {
                    onEmailEdit(email)
                }
                phoneTitleLay.phoneDescrTv.text =
                    it.phone
                layoutStraatnaam.straatDescrTv.text =
                    it.street
                layoutHuisnummer.huisDescrTv.text =
                    it.houseNumber
                layoutHuisnummer.huisTitleTv.text =
                    getString(R.string.house_number)
                layoutToevoeging.toevDescrTv.text =
                    it.houseNumberSuffix
                layoutPostcode.postDescrTv.text =
                    it.zipCode
                layoutPostcode.postTitleTv.text =
                    getString(R.string.zipcode)
                layoutStraatnaam.straatTitleTv.text =
                    getString(R.string.street)
                layoutWoonplaats.woonDescrTv.text =
                    it.city
                layoutWoonplaats.woonTitleTv.text =
                    getString(R.string.city)
                // A null or empty card shows the placeholder text; the card row's click handler
                // maps that placeholder back to an empty string.
                layoutPaymentCard.cardDescrTv.text =
                    if (it.paymentCard.isNullOrEmpty()) {
                       getString(R.string.payment_card_placeholder)
                    } else {
                        it.paymentCard
                    }
            }
        }
        model.termsLiveData.observe(viewLifecycleOwner) {
            // Emissions without data leave the terms view untouched.
            if (it.data != null) {
                binding.paymentTerms.title =
                    getString(R.string.license_terms).format(it.data.title)
                // The title doubles as the clickable part; tapping it adds TermsDetailFragment on
                // top of fragmentContainer with the terms data, and the back-stack entry lets back
                // return to this screen.
                binding.paymentTerms.createClickableParts(
                    listOf(it.data.title to it.data)
                ) { termsData ->
                    requireActivity().supportFragmentManager.beginTransaction()
                        .setReorderingAllowed(true)
                        .add(
                            R.id.fragmentContainer,
                            TermsDetailFragment::class.java,
                            bundleOf(
                                "TermsData" to termsData,
                                "TermsDataBTN" to false
                            ),
                            null
                        )
                        .addToBackStack("TermsDetailFragment")
                        .commit()
                }
            }
        }
        model.errorLiveData.observe(viewLifecycleOwner) {
            // Hides the progress that the next button showed before displaying the error dialog in
            // the child fragment manager.
            showProgress(false)
            WasAppDialogFragment
                .newInstance(it)
                .show(childFragmentManager, null)
        }
        model.urlArrived.observe(viewLifecycleOwner) {
            // Hands the URL to the host activity together with the card title and the step 2
            // label; requires the host to be PaymentsActivity.
            showProgress(false)
            (activity as PaymentsActivity)
                .onUrlAvailable(
                    it,
                    getString(R.string.payment_card_title),
                    getString(R.string.step_2)
                )
        }
    }

    /**
     * Called from onViewCreated; registering again for a request key replaces the earlier listener
     * rather than adding a second one.
     */
    private fun initCallbacks() {
        setClickListeners()
        setPhoneResultCallback()
        setNameResultCallback()
        setEmailResultCallback()
        setDateResultCallback()
        setAddressResultCallback()
        setCardResultCallback()
    }

    private fun setAddressResultCallback() {
        // A result without a parcelable address is ignored, so the model keeps its current
        // address.
        setFragmentResultListener("user_address") { _, bundle ->
            (bundle.getParcelable<UserAddress>("user_address"))?.let {
                model.updateAddress(it)
            }
        }
    }

    private fun setCardResultCallback() {
        // As with the address, a missing card string leaves the model unchanged.
        setFragmentResultListener("card") { _, bundle ->
            (bundle.getString("card"))?.let { card ->
                model.updateCard(card)
            }
        }
    }

    private fun setDateResultCallback() {
        setFragmentResultListener("date") { _, bundle ->
            val birthDate = bundle.getString("date", "")
            model.updateDate(birthDate)
        }
    }

    private fun setEmailResultCallback() {
        setFragmentResultListener("email") { _, bundle ->
            val email = bundle.getString("email", "")
            model.updateEmail(email)
        }
    }

    private fun setNameResultCallback() {
        // Triggered by the "first" request key, but the bundle carries both names, and a missing
        // one becomes "".
        setFragmentResultListener("first") { _, bundle ->
            val firstName = bundle.getString("first", "")
            val lastName = bundle.getString("last", "")
            model.updateName(firstName, lastName)
        }
    }

    private fun setPhoneResultCallback() {
        // The request key and the bundle key are both upper case and must match exactly what the
        // phone editor sends.
        setFragmentResultListener("PHONE") { _, bundle ->
            val phone = bundle.getString("PHONE", "")
            model.updatePhone(phone)
        }
    }

    /**
     * Requires the host activity to be PaymentsActivity; each edit helper below relies on the same
     * cast.
     */
    private fun onNameEdit(firstName: String, lastName: String) {
        (activity as PaymentsActivity).onEditName(firstName, lastName)
    }

    private fun onEmailEdit(str: String) {
        (activity as PaymentsActivity).onEditEmail(str)
    }

    private fun onDateEdit(dateString: String) {
        (activity as PaymentsActivity).onEditBirthDate(dateString)
    }

    private fun onAddressClick() {
        // Builds the address from the latest model value; before the first emission a tap does
        // nothing.
        model.liveData.value?.let { model ->
            (activity as PaymentsActivity).onAddressEdit(
                UserAddress(
                    houseNumber = model.houseNumber,
                    houseNumberSuffix = model.houseNumberSuffix,
                    street = model.street,
                    zipCode = model.zipCode,
                    city = model.city
                )
            )
        }
    }

    private fun onPhoneEdit(phone: String) {
        (activity as PaymentsActivity).onPhoneEdit(phone)
    }

    private fun setClickListeners() {
        with(binding) {
            // Every address row, and the container around them, opens the same address editor.
            addressLayoutDetails.setOnClickListener { onAddressClick() }
            paymentsDetailsToolbar.setNavigationOnClickListener { activity?.onBackPressed() }
            layoutStraatnaam.root.setOnClickListener { onAddressClick() }
            layoutHuisnummer.root.setOnClickListener { onAddressClick() }
            layoutToevoeging.root.setOnClickListener { onAddressClick() }
            layoutPostcode.root.setOnClickListener { onAddressClick() }
            layoutWoonplaats.root.setOnClickListener { onAddressClick() }
            // Both the name row and the surname row send both values, read from the displayed
            // text, so the editor starts from what the screen shows.
            nameDetails.root.setOnClickListener {
                onNameEdit(
                    binding.nameDetails.nameDescrTv.text.toString(),
                    binding.surnameDetails.surnameDescrTv.text.toString()
                )
            }
            surnameDetails.root.setOnClickListener {
                onNameEdit(
                    binding.nameDetails.nameDescrTv.text.toString(),
                    binding.surnameDetails.surnameDescrTv.text.toString()
                )
            }
            birhdateTitleLay.root.setOnClickListener {
                onDateEdit(
                    binding.birhdateTitleLay.birhdateDescrTv.text.toString()
                )
            }
            phoneTitleLay.root.setOnClickListener {
                onPhoneEdit(
                    binding.phoneTitleLay.phoneDescrTv.text.toString()
                )
            }
            // Mirrors the checkbox into the model as it changes; sendForm also receives the
            // acceptance state read at tap time.
            paymentTerms.setOnCheckedChangeListener { _, isChecked ->
                model.setTermsAccepted(isChecked)
            }
            layoutPaymentCard.root.setOnClickListener {
                // Example: with no card, the row shows the placeholder, and tapping it sends "" to
                // the editor rather than the placeholder text.
                val card = layoutPaymentCard.cardDescrTv.text.toString()
                (activity as PaymentsActivity).onEditCard(
                    if(card == getString(R.string.payment_card_placeholder)) {
                        ""
                    } else { card }
                )
            }
            nextButton.setOnClickListener {
                // Progress stays visible until errorLiveData or urlArrived hides it again.
                showProgress(true)
                model.sendForm(binding.paymentTerms.isAccepted())
            }
        }
    }

    /**
     * The scroll content and the progress indicator are mutually exclusive: one is visible and the
     * other gone.
     */
    private fun showProgress(show: Boolean) {
        with(binding) {
            scrollView.makeVisibleOrGone(!show)
            progress.makeVisibleOrGone(show)
        }
    }
}
