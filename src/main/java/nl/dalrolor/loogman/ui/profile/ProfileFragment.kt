/*
 * Shows and edits the user's profile. ProfilePresenter pushes user data, branch, banner, errors
 * and dialogs into this fragment through the ProfileView methods, and row clicks are forwarded to
 * the hosting activity through ProfileCallback. The presenter is attached and told to load data in
 * onCreateView and again in every onResume, and it is detached only in onDestroy. The avatar URL
 * is a mutable flow on the presenter: the Compose photo view collects it and onPhotoCropped writes
 * to it. Dialog outcomes come back as the "DELETE_ACCOUNT" and "LOGOUT" fragment results.
 */
package nl.dalrolor.loogman.ui.profile

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.squareup.picasso.Picasso

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.Banner
import nl.dalrolor.loogman.data.model.ButtonStyle
import nl.dalrolor.loogman.data.model.PrivacyItem
import nl.dalrolor.loogman.data.model.ScreenActionType
import nl.dalrolor.loogman.data.model.UserItem
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.model.pay.LoogmanPayItem
import nl.dalrolor.loogman.databinding.FragmentProfileDetailsBinding
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment
import nl.dalrolor.loogman.ui.dialog.compose.WasAppDialogFragmentV2
import nl.dalrolor.loogman.ui.main.MainTabActivity
import nl.dalrolor.loogman.ui.main.contact.ContactActivity
import nl.dalrolor.loogman.ui.onboarding.OnBoardingActivity
import nl.dalrolor.loogman.ui.profile.redeemCode.RedeemCodeDialogFragment
import nl.dalrolor.loogman.ui.signup.SignUpActivity
import nl.dalrolor.loogman.ui.profile.name.compose.NameProfileDetails
import nl.dalrolor.loogman.ui.profile.name.compose.PhotoProfileDetails
import nl.dalrolor.loogman.ui.profile.adapter.LicenseAdapterCallback
import nl.dalrolor.loogman.ui.profile.adapter.LicenseRecyclerAdapter
import nl.dalrolor.loogman.ui.theme.WasAppTheme
import nl.dalrolor.loogman.utils.ext.makeVisible

import timber.log.Timber

/**
 * The presenter calls the view-update and navigation overrides, and the license adapter calls this
 * fragment back once updateUserInfo hands it `this`.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(), ProfileView, LicenseAdapterCallback, AvatarDialogFragment.AvatarEditCallback {

    /**
     * Set in onCreateView and read everywhere with !!. Any method that touches views throws a
     * NullPointerException if it runs before the view is inflated.
     */
    private var binding: FragmentProfileDetailsBinding? = null

    @Inject
    lateinit var mAppPreferences: AppPreferences

    @Inject
    lateinit var mLicenseRecyclerAdapter: LicenseRecyclerAdapter

    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mProfilePresenter: ProfilePresenter

    /**
     * Filled in onAttach only when the host context implements ProfileCallback, and cleared in
     * onDetach. Every click handler dereferences it with !!, so a host that does not implement it
     * makes those clicks throw.
     */
    var mProfileCallback: ProfileCallback? = null

    /**
     * Builds the popup shown when the license limit is reached. The limit is formatted into the
     * message, so onMaxLicense(3) puts 3 into max_license_message. The positive button carries a
     * CONTACT action with -1 and an empty string, and the close button has no action.
     */
    private fun contactPopUpData(maxLicense: Int): WasAppPopupData {
        val positiveButton = ViewComponent.ButtonViewComponent(
            title = getString(R.string.max_license_button_ok),
            style = ButtonStyle.PRIMARY,
            action = Action(
                ScreenActionType.CONTACT,
                -1,
                ""
            )
        )
        val negativeButton = ViewComponent.ButtonViewComponent(
            title = getString(R.string.max_license_button_close),
            style = ButtonStyle.PRIMARY,
            action = null
        )
        return WasAppPopupData(
            title = getString(R.string.max_license_title),
            text = getString(R.string.max_license_message, maxLicense),
            buttons = listOf(positiveButton, negativeButton)
        )
    }

    /**
     * First step of account deletion. Cancel has no action, and the destructive button triggers
     * DELETE_ACCOUNT_PREPARATION. The follow-up popup comes back through the "DELETE_ACCOUNT"
     * result listener registered in onCreateView.
     */
    private fun getDeleteAccountFirstScreenData(): WasAppPopupData {
        return WasAppPopupData(
            title = getString(R.string.delete_account),
            text = getString(R.string.delete_account_first_text),
            buttons = listOf(
                ViewComponent.ButtonViewComponent(
                    title = getString(R.string.cancel),
                    style = ButtonStyle.PRIMARY,
                ),
                ViewComponent.ButtonViewComponent(
                    title = getString(R.string.delete_account),
                    style = ButtonStyle.DESTRUCTIVE,
                    action = Action(
                        type = ScreenActionType.DELETE_ACCOUNT_PREPARATION,
                    )
                )
            )
        )
    }

    /**
     * Runs from both onCreateView and onResume, so the isViewAttached check prevents a second
     * attach. loadData is not guarded, so data reloads on every resume.
     */
    private fun initPresenter() {
        if (!mProfilePresenter.isViewAttached) {
            mProfilePresenter.attachView(this)
        }
        mProfilePresenter.loadData()
    }

    private fun initToolBar() {
        // requireActivity throws when the fragment is detached, hence the null check before
        // dispatching back.
        binding!!.toolbar.setNavigationOnClickListener {
            if (activity != null) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        val linearLayoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        // Fixed size, no item animator and disabled nested scrolling let the license list lay out
        // inside the outer scrollView and scroll with it rather than on its own.
        binding!!.run {
            profielDetails.licenceRecycler.setHasFixedSize(true)
            profielDetails.licenceRecycler.layoutManager = linearLayoutManager
            profielDetails.licenceRecycler.itemAnimator = null
            profielDetails.licenceRecycler.adapter = mLicenseRecyclerAdapter
            profielDetails.licenceRecycler.isNestedScrollingEnabled = false
        }
    }

    private fun initViews() {
        binding!!.profielDetails.contactButton
            .setOnClickListener {
                if (activity != null) {
                    // Launched through the base activity's launcher, so any result goes to the
                    // activity, not to this fragment.
                    baseActivity.startContactActivity.launch(
                        ContactActivity.contactActivityIntent(requireActivity()))
                }
            }
        binding!!.profielDetails.deleteAccount.setOnClickListener {
            // Shown on the activity's fragment manager, unlike most other dialogs here, which use
            // childFragmentManager.
            WasAppDialogFragmentV2.newInstance(getDeleteAccountFirstScreenData())
                .show(
                    requireActivity().supportFragmentManager,
                    "wasAppDialog"
                )
        }
        binding!!.run {
            profielDetails.phoneTitleLay.phoneTitleTv.setText(R.string.phone_opt)
            profielDetails.termsButton.setOnClickListener { onTermsClicked() }
            profielDetails.phoneTitleLay.root.setOnClickListener { onPhoneClicked() }
            profielDetails.layoutWoonplaats.cityTitleLay.setOnClickListener { onCityClicked() }
            profielDetails.layoutPostcode.zipcodeTitleLay.setOnClickListener { onZipClicked() }
            profielDetails.layoutToevoeging.huisSuffixTitleLay.setOnClickListener { onSuffixClicked() }
            profielDetails.layoutHuisnummer.huisTitleLay.setOnClickListener { onHouseClicked() }
            profielDetails.layoutStraatnaam.straatTitleLay.setOnClickListener { onStreetClicked() }
            profielDetails.birhdateTitleLay.birhdateTitleLay.setOnClickListener { onDateClick() }
            profielDetails.emailTitleLay.emailTitleLay.setOnClickListener { onEmailClick() }
            profielDetails.onboardingButton.setOnClickListener { onBoardingClicked() }
            profielDetails.redeemCodeButton.setOnClickListener{onRedeemButtonClicked()}
            // Recomposes whenever the presenter's avatarUrl changes. collectAsStateWithLifecycle
            // stops collecting while the lifecycle is below STARTED, and the Timber line logs each
            // recomposition.
            profielDetails.photoLayout.setContent {
                WasAppTheme {
                    val avatarState = mProfilePresenter.avatarUrl.collectAsStateWithLifecycle()
                    Timber.d("reCompose: ${avatarState.value}")
                    PhotoProfileDetails(
                        modifier = Modifier
                            .size(48.dp)
                            .clickable { onPhotoEdit() },
                        photoUrl = avatarState.value,
                    )
                }
            }
            // The confirmation comes back as the "LOGOUT" fragment result, which calls the
            // presenter's logOut.
            profielDetails.logOutBtn.setOnClickListener {
                WasAppDialogFragmentV2.newInstance(
                    WasAppPopupData.logoutPopUpData(requireContext())
                ).show(
                    requireActivity().supportFragmentManager,
                    "wasAppDialog"
                )
            }
        }
    }

    private fun onBoardingClicked() {
        mProfilePresenter.onBoardingClicked()
    }

    /**
     * City, house number, suffix, zip and street rows all open the same address editor with a null
     * argument.
     */
    private fun onCityClicked() {
        mProfileCallback!!.onAddressEdit(null)
    }

    private fun onDateClick() {
        mProfileCallback!!.onEditBirthDate(null)
    }

    private fun onEmailClick() {
        // Passes the email currently displayed, which updateUserInfo wrote into this TextView.
        mProfileCallback!!.onEditEmail(binding!!.profielDetails.emailTitleLay.emailDescrTv.text.toString())
    }

    private fun onHouseClicked() {
        mProfileCallback!!.onAddressEdit(null)
    }

    private fun onLocationClicked() {
        mProfileCallback!!.onMyBranchEdit()
    }

    private fun onPhoneClicked() {
        // Passes an empty string instead of the displayed phone number.
        mProfileCallback!!.onPhoneEdit("")
    }

    internal fun onPhotoEdit() {
        // The dialog receives this fragment as its AvatarEditCallback, and the cropped image
        // arrives in onPhotoCropped.
        AvatarDialogFragment.newInstance(this).show(childFragmentManager, null)
    }

    private fun onRedeemButtonClicked(){
        RedeemCodeDialogFragment()
            .show(childFragmentManager,null)
    }
    private fun onStreetClicked() {
        mProfileCallback!!.onAddressEdit(null)
    }

    private fun onSuffixClicked() {
        mProfileCallback!!.onAddressEdit(null)
    }

    private fun onTermsClicked() {
        // Only the URL slot of PrivacyItem is filled, from the stored privacy URL. The other
        // fields are empty strings and false.
        mProfileCallback!!.onTermsClicked(
            getString(R.string.terms_title),
            PrivacyItem("", "", mAppPreferences.getPrivacyUrl(), "", false, "", "")
        )
    }

    private fun onZipClicked() {
        mProfileCallback!!.onAddressEdit(null)
    }

    /**
     * post defers each scroll until the view has processed pending layout, so the reset applies
     * after content set by updateUserInfo has been measured.
     */
    private fun scrollToTop() {
        binding!!.scrollView.post {
            binding!!.scrollView.scrollTo(
                0,
                0
            )
        }
        binding!!.profielDetails.licenceRecycler.post {
            binding!!.profielDetails.licenceRecycler.scrollTo(
                0,
                0
            )
        }
    }

    override fun navigateToOnBoarding() {
        if (activity != null) {
            OnBoardingActivity.startOnBoardingActivitySkipHide(
                requireActivity())
        }
    }

    override fun onAddLicense() {
        mProfileCallback!!.onEditLicense(null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // On a failed cast the error is only logged and mProfileCallback stays null.
        try {
            mProfileCallback = context as ProfileCallback
        } catch (e: ClassCastException) {
            Timber.e("onAttach: '%s'", e.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileDetailsBinding.inflate(inflater, container, false)

        initViews()
        initPresenter()
        // Shows the follow-up popup handed back by the delete-account dialog
        setFragmentResultListener("DELETE_ACCOUNT") { _, bundle ->
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and above uses the typed getParcelable. Older versions read an untyped
                // Parcelable and cast with as?, which yields null on a mismatch, and a null result
                // shows nothing.
                bundle.getParcelable("dialogData", WasAppPopupData::class.java)
            } else {
                bundle.getParcelable<Parcelable>("dialogData") as? WasAppPopupData
            }
            data?.let {
                WasAppDialogFragment.newInstance(it)
                    .show(childFragmentManager, "wasAppDialog")
            }
        }
        setFragmentResultListener("LOGOUT") { _, _ ->
            mProfilePresenter.logOut()
        }
        return binding!!.root
    }

    /**
     * The adapter is injected and can outlive the callback reference, so the callback is cleared
     * before the presenter is detached. Detaching happens here rather than in onDestroyView, so
     * the presenter stays attached while the view is torn down.
     */
    override fun onDestroy() {
        mLicenseRecyclerAdapter.setLicenseAdapterCallback(null)
        mProfilePresenter.detachView()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Setting the adapter to null makes the RecyclerView unregister from the injected adapter,
        // so the adapter no longer refers to the discarded view hierarchy.
        binding!!.profielDetails.licenceRecycler.adapter = null
    }

    override fun onDetach() {
        super.onDetach()
        mProfileCallback = null
    }

    override fun onEmailChanged(email: String) {}

    override fun onLicenseChanged(license: String) {
        mProfileCallback!!.onLicenseChanged()
    }

    override fun onLicenseClicked(license: String) {
        mProfileCallback!!.onEditLicense(license)
    }

    /**
     * Finishes the host with RESULT_OK so the activity that started it can react to the logout.
     */
    override fun onLogOut() {
        if (activity != null) {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
        SignUpActivity.getSignUpActivityIntent(requireActivity())
    }

    override fun onMaxLicense(maxLicense: Int) {
        // Called by the presenter with the allowed number of licenses, which becomes part of the
        // popup text.
        WasAppDialogFragment.newInstance(contactPopUpData(maxLicense))
            .show(childFragmentManager, "wasAppDialog")
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return false
    }

    override fun onNavigationClicked() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onPassChanged(pass: String) {}

    /**
     * A null Uri is ignored. Writing the string into avatarUrl makes the Compose photo view
     * recompose with the new image.
     */
    override fun onPhotoCropped(resultUri: Uri?) {
        if (resultUri != null) {
            mProfilePresenter.avatarUrl.value = resultUri.toString()
        }
    }

    /**
     * Re-attaches if needed, reloads the profile and resets both scroll positions each time the
     * screen returns.
     */
    override fun onResume() {
        super.onResume()
        initPresenter()
        scrollToTop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolBar()
    }

    override fun setToolbarTitle() {
        toolbar.title = getString(R.string.profile)
    }

    override fun showError(wasAppPopupData: WasAppPopupData) {
        // The presenter may report an error after the fragment is removed, and showing on
        // childFragmentManager then would throw, so the error is dropped instead.
        if (isAdded) {
            WasAppDialogFragment.newInstance(wasAppPopupData)
                .show(childFragmentManager, "wasAppDialog")
        }
    }

    override fun updateAvatar(uri: Uri) {
        Timber.d("updateAvatar")
    }

    /**
     * Shows the banner, and offers the close button only when canClose is true. Closing hides the
     * banner and asks the presenter to save it. Tapping the text opens the main tab with the
     * banner's action.
     */
    override fun updateBannerView(banner: Banner) {
        binding!!.profielDetails.banner.banner.visibility = View.VISIBLE
        binding!!.profielDetails.banner.bannerText.text = banner.title
        binding!!.profielDetails.banner.bannerCloseBtn.visibility =
            if (banner.canClose) View.VISIBLE else View.GONE
        binding!!.profielDetails.banner.bannerCloseBtn.setOnClickListener{
            binding!!.profielDetails.banner.banner.visibility = View.GONE
            mProfilePresenter.saveBannerData(banner)
        }
        binding!!.profielDetails.banner.bannerText.setOnClickListener{
            MainTabActivity.navigateToMainTab(requireContext(), banner.action)
        }
    }

    /**
     * The location row is made visible and clickable on every call. A null branch leaves the
     * description text as it was.
     */
    override fun updateBranchView(branchOpt: LoogmanPayItem?) {
        binding!!.profielDetails.locationTitleLay.locationTitleLay
            .setOnClickListener { onLocationClicked() }
        makeVisible(binding!!.profielDetails.locationTitleLay.locationTitleLay)
        if (branchOpt != null) {
            binding!!.profielDetails.locationTitleLay.locationDescrTv
                .text = branchOpt.title
        }
    }

    /**
     * Replaces the name composable on each update, and tapping it opens the name editor. Address
     * fields use ?., so a null address clears all five address rows.
     */
    override fun updateUserInfo(userModelInfo: UserItem) {
        binding!!.profielDetails.run {
            nameLayout.setContent { WasAppTheme {
                NameProfileDetails(
                    modifier = Modifier.clickable { mProfileCallback!!.onEditName() },
                    firstName = userModelInfo.firstName,
                    lastName = userModelInfo.lastName
                ) } }
            emailTitleLay.emailDescrTv.text = userModelInfo.email
            birhdateTitleLay.birhdateDescrTv.text = userModelInfo.dateOfBirth
            layoutStraatnaam.straatDescrTv.text = userModelInfo.address?.street
            layoutHuisnummer.huisDescrTv.text = userModelInfo.address?.houseNumber
            layoutToevoeging.toevDescrTv.text = userModelInfo.address?.houseNumberSuffix
            layoutPostcode.postDescrTv.text = userModelInfo.address?.zipCode
            layoutWoonplaats.woonDescrTv.text = userModelInfo.address?.city
            phoneTitleLay.phoneDescrTv.text = userModelInfo.phone
            // Gives the adapter the license plates and re-registers this fragment as its callback,
            // which onDestroy cleared.
            mLicenseRecyclerAdapter.run {
                setItems(userModelInfo.licensePlates)
                setLicenseAdapterCallback(this@ProfileFragment)
            }
        }
        // New data can change content height, so both scroll positions are reset afterwards.
        scrollToTop()
    }

}
