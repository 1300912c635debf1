/*
 * Shows the user details needed for an invoice payment and lets the user edit each of them through
 * the host PaymentsActivity. Model live data fills the fields. Taps route to editors on the
 * activity, and their answers come back through fragment results keyed "card", "user_address",
 * "date", "email", "first" and "PHONE", which are passed into the model. The next button shows
 * progress and calls sendForm; the model answers with an update event, an error or a URL. The host
 * must be PaymentsActivity, since the unchecked `as` casts throw ClassCastException otherwise.
 */
package nl.dalrolor.loogman.ui.invoicePayments.userDetails

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.UserAddress
import nl.dalrolor.loogman.data.model.userBirthDate
import nl.dalrolor.loogman.databinding.FragmentPaymentUserDetailsBinding
import nl.dalrolor.loogman.ui.dialog.compose.WasAppDialogFragmentV2
import nl.dalrolor.loogman.ui.invoicePayments.PaymentsActivity
import nl.dalrolor.loogman.ui.terms.v2.TermsDetailFragment
import nl.dalrolor.loogman.utils.ext.makeVisibleOrGone
import nl.dalrolor.loogman.utils.ext.setHtmlText

@AndroidEntryPoint
class PaymentUserDetailsFragment : Hilt_PaymentUserDetailsFragment() {
    init {
        // The superclass applies these settings, and onCreateView binds whatever view it returns
        // as FragmentPaymentUserDetailsBinding, so the layout set here must match that binding.
        configureFragment {
            toolBarVisible = true
            title = R.string.invoice_payment
            layout = R.layout.fragment_payment_user_details
            homeIcon = R.drawable.ic_arrow_back
            toolbarId = R.id.payments_details_toolbar
        }
    }

    private var _binding: FragmentPaymentUserDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws via
     * `!!`. Observers use viewLifecycleOwner, so they stop before the binding is cleared.
     */
    private val binding
        get() = _binding!!

    val model: PaymentUserDetailsModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so the listener spans the fragment's whole
        // life, including periods when only the view has been destroyed.
        model.registerChangeListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Assumes the superclass always inflates a view; a null view fails here.
        _binding = FragmentPaymentUserDetailsBinding.bind(view!!)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        model.unregisterChangeListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references while the fragment itself may stay alive, for example on the
        // back stack.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.accountInfoStep1.setText(R.string.step_1)
        initCallbacks()
        // Leaves this screen first, then publishes the event payload under request key
        // "INVOICE_PAYMENT_INFO" with bundle key "dialogData" for whichever listener waits for
        // that key.
        model.userModelUpdateEvent.observe(viewLifecycleOwner) {
            requireActivity().onBackPressed()
            setFragmentResult(
                "INVOICE_PAYMENT_INFO",
                bundleOf("dialogData" to it),
            )
        }
        // A null user is ignored, so the fields keep their previous text. Each non-null emission
        // rewrites every field and rebinds the email row's listener, so that listener captures the
        // latest email.
        model.userModelMutableLiveData.observe(viewLifecycleOwner) { userModelItem ->
            userModelItem?.let { userModel ->
                binding.nameDetails.nameTitleTv.text = getString(R.string.name_opt)
                binding.nameDetails.nameDescrTv.text = userModel.firstName
                binding.surnameDetails.surnameTitleTv.text = getString(R.string.surname_opt)
                binding.birhdateTitleLay.birhdateTitleTv.text = getString(R.string.birhdate_opt)
                binding.surnameDetails.surnameDescrTv.text = userModel.lastName
                binding.birhdateTitleLay.birhdateDescrTv.text = userModel.userBirthDate()

                val email = userModel.email
                // The email is passed as a format argument into an HTML string before it is
                // rendered.
                binding.accountInfoDescription.setHtmlText(getString(R.string.payment_acc_info_description, email))
                binding.emailTitleLay.emailDescrTv.text = email
                binding.emailTitleLay.emailTitleTv.text = getString(R.string.email_req)
                binding.emailTitleLay.root.setOnClickListener {
                    // A missing email opens the editor with an empty string.
                    onEmailEdit(email ?: "")
                }
                binding.phoneTitleLay.phoneDescrTv.text = userModel.phone
                binding.layoutStraatnaam.straatDescrTv.text = userModel.address?.street
                binding.layoutHuisnummer.huisDescrTv.text = userModel.address?.houseNumber
                binding.layoutHuisnummer.huisTitleTv.text = getString(R.string.house_number)
                binding.layoutToevoeging.toevDescrTv.text = userModel.address?.houseNumberSuffix
                binding.layoutPostcode.postDescrTv.text = userModel.address?.zipCode
                binding.layoutPostcode.postTitleTv.text = getString(R.string.zipcode)
                binding.layoutStraatnaam.straatTitleTv.text = getString(R.string.street)
                binding.layoutWoonplaats.woonDescrTv.text = userModel.address?.city
                binding.layoutWoonplaats.woonTitleTv.text = getString(R.string.city)
                val cardHolder = userModel.paymentCard
                // A null or empty card shows the placeholder text. The card row's click handler
                // compares against this same text to send "" instead, so both sides must use the
                // same string resource.
                binding.layoutPaymentCard.cardDescrTv.text =
                    if (cardHolder.isNullOrEmpty()) getString(R.string.payment_card_placeholder)
                    else userModel.paymentCard
            }
        }
        // Nothing is drawn until the terms data is present. Its title fills the license_terms
        // format and also becomes the clickable part of the checkbox text.
        model.termsLiveData.observe(viewLifecycleOwner) {
            if (it.data != null) {
                binding.paymentTerms.setTitle(
                    String.format(getString(R.string.license_terms), it.data!!.title))
                binding.paymentTerms.createClickableParts(
                    listOf(
                        Pair(it.data!!.title, it.data!!),
                    ),
                ) { terms ->
                    val supportManager = requireActivity().supportFragmentManager
                    val fragmentTransaction = supportManager.beginTransaction()
                    val args =
                        bundleOf(
                            "TermsData" to terms,
                            "TermsDataBTN" to false,
                        )

                    fragmentTransaction.setReorderingAllowed(true)
                    // The detail screen is added, not swapped in, to the activity's
                    // fragmentContainer, so this screen stays underneath. The back stack entry
                    // makes back return here.
                    fragmentTransaction.add(
                        R.id.fragmentContainer,
                        TermsDetailFragment::class.java,
                        args,
                        null,
                    )
                    fragmentTransaction.addToBackStack("TermsDetailFragment")
                    fragmentTransaction.commit()
                }
            }
        }
        model.errorLiveData.observe(viewLifecycleOwner) {
            // Hides the progress started by the next button before showing the error dialog in the
            // child fragment manager.
            showProgress(false)
            WasAppDialogFragmentV2
                .newInstance(it)
                .show(childFragmentManager, "wasAppDialog")
        }
        // The pair carries the URL first and the tab title second.
        model.urlArrived.observe(viewLifecycleOwner) { pair ->
            val url = pair.first
            val title = pair.second
            showProgress(false)
            (activity as PaymentsActivity).setupChromeTab(url, title)
        }
    }

    private fun setClickListeners() {
        binding.addressLayoutDetails.setOnClickListener {
            onAddressClick()
        }
        binding.paymentsDetailsToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        binding.layoutStraatnaam.root.setOnClickListener {
            onAddressClick()
        }
        binding.layoutHuisnummer.root.setOnClickListener {
            onAddressClick()
        }
        binding.layoutToevoeging.root.setOnClickListener {
            onAddressClick()
        }
        binding.layoutPostcode.root.setOnClickListener {
            onAddressClick()
        }
        binding.layoutWoonplaats.root.setOnClickListener {
            onAddressClick()
        }
        // Both name rows open the same editor with both current names, read from the on-screen
        // text rather than from the model.
        binding.nameDetails.root.setOnClickListener {
            onNameEdit(
                binding.nameDetails.nameDescrTv.text.toString(),
                binding.surnameDetails.surnameDescrTv.text.toString(),
            )
        }
        binding.surnameDetails.root.setOnClickListener {
            onNameEdit(
                binding.nameDetails.nameDescrTv.text.toString(),
                binding.surnameDetails.surnameDescrTv.text.toString(),
            )
        }
        binding.birhdateTitleLay.root.setOnClickListener {
            onDateEdit(binding.birhdateTitleLay.birhdateDescrTv.text.toString())
        }
        binding.phoneTitleLay.root.setOnClickListener {
            onPhoneEdit(binding.phoneTitleLay.phoneDescrTv.text.toString())
        }
        // Each change to the checkbox is stored on the model as termsAccepted.
        binding.paymentTerms.setOnCheckedChangeListener { _, b ->
            model.termsAccepted = b
        }
        binding.layoutPaymentCard.root.setOnClickListener {
            val cardString =
                if (binding.layoutPaymentCard.cardDescrTv.text.toString() == getString(R.string.payment_card_placeholder)) {
                    ""
                } else {
                    binding.layoutPaymentCard.cardDescrTv.text.toString()
                }
            (activity as PaymentsActivity).onEditCard(cardString)
        }
        binding.nextButton.setOnClickListener {
            // The progress stays visible until the error or URL observer hides it; the update
            // event leaves the screen instead.
            showProgress(true)
            // The checkbox state is read again at send time rather than relying only on
            // termsAccepted.
            model.sendForm(binding.paymentTerms.isAccepted)
        }
    }

    private fun onPhoneEdit(phone: String) {
        (activity as PaymentsActivity).onPhoneEdit(phone)
    }

    private fun onNameEdit(
        firstName: String,
        lastName: String,
    ) {
        (activity as PaymentsActivity).onEditName(firstName, lastName)
    }

    private fun onEmailEdit(str: String) {
        (activity as PaymentsActivity).onEditEmail(str)
    }

    private fun onDateEdit(dateString: String) {
        (activity as PaymentsActivity).onEditBirthDate(dateString)
    }

    private fun onAddressClick() {
        // The address is rebuilt from the model, not from the text views. Before any user has
        // arrived, the tap does nothing. A null address yields a UserAddress whose fields are all
        // null.
        model.userModelMutableLiveData.value?.let {
            (activity as PaymentsActivity).onAddressEdit(
                UserAddress(
                    house = it.address?.houseNumber,
                    houseSuffix = it.address?.houseNumberSuffix,
                    street = it.address?.street,
                    zipCode = it.address?.zipCode,
                    city = it.address?.city,
                ),
            )
        }
    }

    private fun initCallbacks() {
        // Runs from onViewCreated, so the click listeners attach to each new view. The result
        // listeners are registered on the fragment under fixed request keys.
        setClickListeners()
        setPhoneResultCallback()
        setNameResultCallback()
        setEmailResultCallback()
        setDateResultCallback()
        setAddressResultCallback()
        setCardResultCallback()
    }

    private fun setCardResultCallback() {
        // A missing "card" string is ignored, whereas the date, email, name and phone callbacks
        // turn missing values into "" and still update the model.
        setFragmentResultListener("card") { _, bundle ->
            val result = bundle.getString("card")
            result?.let {
                model.updateCard(it)
            }
        }
    }

    private fun setAddressResultCallback() {
        setFragmentResultListener("user_address") { _, bundle ->
            val userAddress =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("user_address", UserAddress::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("user_address") as? UserAddress
                }
            userAddress?.let {
                model.updateAddress(it)
            }
        }
    }

    private fun setDateResultCallback() {
        setFragmentResultListener("date") { _, bundle ->
            val result = bundle.getString("date", "")
            model.updateDate(result)
        }
    }

    private fun setEmailResultCallback() {
        setFragmentResultListener("email") { _, bundle ->
            val result = bundle.getString("email", "")
            model.updateEmail(result)
        }
    }

    private fun setNameResultCallback() {
        // The request key is "first", but the same bundle must also carry "last". Either missing
        // value becomes "".
        setFragmentResultListener("first") { _, bundle ->
            val firstName = bundle.getString("first", "")
            val lastName = bundle.getString("last", "")
            model.updateName(firstName, lastName)
        }
    }

    private fun setPhoneResultCallback() {
        // Request key and bundle key are both the uppercase "PHONE"; the sender must match that
        // exactly.
        setFragmentResultListener("PHONE") { _, bundle ->
            val result = bundle.getString("PHONE", "")
            model.updatePhone(result)
        }
    }

    private fun showProgress(show: Boolean) {
        // The scroll content and the spinner are toggled opposite each other, so exactly one of
        // them is visible.
        binding.scrollView.makeVisibleOrGone(!show)
        binding.progress.makeVisibleOrGone(show)
    }
}
