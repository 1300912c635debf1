/*
 * Shows the user's saving items in a list under a collapsible app bar header that holds a points
 * summary, member image, an optional pay banner and a general banner. The presenter is attached in
 * onStart and detached in onStop, and pushes data back through the view callbacks (updateList,
 * updateTopBar*, banner and error methods). Header expansion is kept two ways: in AppPreferences,
 * written in onPause and reset to expanded in onDestroy, and in the saved Bundle together with the
 * list scroll position. That saved state is applied in onCreateView and applied again on the first
 * updateList. Swipe-to-refresh and the empty-state view both end in onRefresh. The binding is null
 * after onDestroyView, so asynchronous callbacks check it before touching views.
 */
package nl.dalrolor.loogman.ui.main.saving

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.SyncService
import nl.dalrolor.loogman.data.model.Banner
import nl.dalrolor.loogman.data.model.SavingItem
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.model.WasactiesItem
import nl.dalrolor.loogman.data.model.pay.LoogmanPayBanner
import nl.dalrolor.loogman.databinding.FragmentListSparenBinding
import nl.dalrolor.loogman.ui.FontManager
import nl.dalrolor.loogman.ui.base.BaseLoogmanListAdapter
import nl.dalrolor.loogman.ui.base.BaseLoogmanListAdapter.ItemClickListener
import nl.dalrolor.loogman.ui.dialog.compose.WasAppDialogFragmentV2
import nl.dalrolor.loogman.ui.history.HistoryActivity
import nl.dalrolor.loogman.ui.main.MainTabActivity
import nl.dalrolor.loogman.ui.main.saving.adapter.SparenAdapter
import nl.dalrolor.loogman.ui.main.saving.mvp.LoogmanPayBannerView
import nl.dalrolor.loogman.ui.main.saving.mvp.SparenListPresenter
import nl.dalrolor.loogman.ui.main.saving.mvp.SparenView
import nl.dalrolor.loogman.ui.signup.SignUpActivity
import nl.dalrolor.loogman.ui.theme.WasAppTheme
import nl.dalrolor.loogman.ui.views.AspectRatioTransformation
import nl.dalrolor.loogman.ui.views.compose.EmptyItemsView
import nl.dalrolor.loogman.utils.ViewUtil
import nl.dalrolor.loogman.utils.ext.makeGone
import nl.dalrolor.loogman.utils.ext.makeVisible
import timber.log.Timber

@AndroidEntryPoint
class SparenListFragment : Hilt_SparenListFragment(), AppBarLayout.OnOffsetChangedListener, SparenView<SavingItem>,
    LoogmanPayBannerView, BaseLoogmanListAdapter.ItemClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var mPiccasso: Picasso

    @Inject
    lateinit var inflater: LayoutInflater

    @Inject
    lateinit var mSparenAdapter: SparenAdapter

    @Inject
    lateinit var mPresenter: SparenListPresenter

    @Inject
    lateinit var mPrefs: AppPreferences

    @Inject
    lateinit var mFontManager: FontManager

    private var binding: FragmentListSparenBinding? = null

    /**
     * Host activity cast in onAttach; stays null if the host does not implement ItemClickListener,
     * and every use goes through ?., so those clicks then do nothing.
     */
    private var mClickListener: ItemClickListener? = null

    private var mDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Tracks whether the compact points summary is currently shown, so the fade animations run
     * only when the state flips. It is not a per-frame visibility setter.
     */
    private var mIsTheTitleVisible = true

    private var mLayoutManager: LinearLayoutManager? = null

    private lateinit var pointsView: AppBarLayout

    /**
     * Bundle captured in onViewStateRestored and held until updateList can reapply it once the
     * adapter has items.
     */
    private var savedInstance: Bundle? = null


    /**
     * percentage is the collapsed fraction from onOffsetChanged: 0 is fully expanded and 1 is
     * fully collapsed. With the 0.99 threshold the compact summary appears only when the bar is
     * essentially fully collapsed.
     */
    private fun handleToolbarTitleVisibility(percentage: Float) {
        if (percentage >= PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR) {
            if (!mIsTheTitleVisible) {
                pointsView.findViewById<View>(R.id.punten_gespaard_lay_small).visibility =
                    View.VISIBLE

                // 0 equals View.VISIBLE, so this runs the fade-in branch of startAlphaAnimation.
                startAlphaAnimation(pointsView.findViewById(R.id.punten_gespaard_lay_small), 0)
                mIsTheTitleVisible = true
            }
        } else {
            if (mIsTheTitleVisible) {
                startAlphaAnimation(pointsView.findViewById(R.id.punten_gespaard_lay_small), View.GONE)
                startAlphaAnimation(pointsView.findViewById(R.id.punten_gespaard_lay_small), View.GONE)
                mIsTheTitleVisible = false
            }
        }
    }

    /**
     * Order matters: setupAppBarLayout must assign pointsView before any of the pointsView lookups
     * below run.
     */
    private fun initViews() {
        pointsView = setupAppBarLayout()
        // The header text, member status image and compact summary all route to the same presenter
        // action.
        binding!!.root.findViewById<View>(R.id.header_text_layout).setOnClickListener { v: View? ->
            onPuntenClick()
        }
        binding!!.root.findViewById<View>(R.id.punter_user_member_status_img).setOnClickListener { v: View? ->
            onPuntenClick()
        }
        binding!!.root.findViewById<View>(R.id.punten_gespaard_lay_small).setOnClickListener { v: View? ->
            onPuntenClick()
        }
        // Init the sparen list
        mSparenAdapter.listener = mClickListener
        binding!!.recyclerView.setHasFixedSize(true)
        mLayoutManager = LinearLayoutManager(
            context
        )
        binding!!.recyclerView.setLayoutManager(mLayoutManager)
        binding!!.recyclerView.setAdapter(mSparenAdapter)
        pointsView.addOnOffsetChangedListener(this)

        // Uses the expansion stored in preferences by onPause. An expanded bar hides the compact
        // summary, and a collapsed one shows it.
        pointsView.findViewById<View>(R.id.punten_gespaard_lay_small).visibility =
            if (mPrefs.isAppBarExpanded()) View.GONE else View.VISIBLE
        pointsView.setExpanded(mPrefs.isAppBarExpanded())

        binding!!.sparenRefresher.setOnRefreshListener(this)

        val loogmanPayBanner = pointsView.findViewById<View>(R.id.loogman_pay_banner)
        if (loogmanPayBanner != null) {
            loogmanPayBanner.findViewById<View>(R.id.pay_voucher_btn)?.setOnClickListener {
                mClickListener?.onPayVoucherClicked()
            }
            loogmanPayBanner.findViewById<View>(R.id.pay_info_btn)?.setOnClickListener {
                mClickListener?.onPayInfoClicked()
            }
        }

        loadPuntenImage()
        // Compose content reads the presenter's emptyStateData flow, collected only while the
        // lifecycle is active. A null value renders nothing, and a click on the empty view
        // triggers a full refresh.
        binding?.sparenEmptyView?.setContent {
            WasAppTheme {
                val data = mPresenter.emptyStateData.collectAsStateWithLifecycle().value
                if (data != null) {
                    EmptyItemsView(
                        emptyStateData = data,
                        onClick = { onRefresh() }
                    )
                }
            }
        }
    }

    private fun loadPuntenImage() {
        // Both the background choice and the height follow the same preference as
        // setupAppBarLayout, so the image is sized to the header it fills. That is 343dp with pay
        // enabled and 183dp without.
        val bgRes = if (mPrefs.isLoogmanPayEnabled)
            R.drawable.header_background else R.drawable.header_algemeen

        val headerHeight = if (mPrefs.isLoogmanPayEnabled) 343 else 183

        // The image is scaled to the screen width, resized to width by header height and
        // center-cropped, then delivered to a Target that sets it as the app bar background rather
        // than into an ImageView.
        mPiccasso.load(bgRes)
            .transform(
                AspectRatioTransformation(
                    resources.displayMetrics.widthPixels
                )
            ).resize(
                resources.displayMetrics.widthPixels, ViewUtil.dpToPx(headerHeight)
            ).centerCrop().into(object : Target {
                override fun onBitmapLoaded(
                    bitmap: Bitmap,
                    from: Picasso.LoadedFrom
                ) {
                    // The load can finish after onDestroyView. The binding check skips touching
                    // the header once the view is gone.
                    binding?.let {
                        val bitmapDrawable = BitmapDrawable(resources, bitmap)
                        pointsView.background = bitmapDrawable
                    }
                }

                // On failure, and while loading, the unscaled drawable resource is used directly
                // as the background.
                override fun onBitmapFailed(errorDrawable: Drawable) {
                    binding?.let {
                        pointsView.setBackgroundResource(bgRes)
                    }
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                    binding?.let {
                        pointsView.setBackgroundResource(bgRes)
                    }
                }
            })
    }

    private fun onPuntenClick() {
        mPresenter.onPuntenClick()
    }

    /**
     * A null bundle, as on a first launch or after updateList has consumed it, leaves the current
     * scroll and expansion untouched.
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // API 33 added the typed getParcelable overload. Older versions use the deprecated
            // untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mLayoutManager!!.onRestoreInstanceState(
                    savedInstanceState.getParcelable(
                        SCROLL_STATE,
                        Parcelable::class.java
                    )
                )
            } else {
                @Suppress("DEPRECATION")
                mLayoutManager!!.onRestoreInstanceState(savedInstanceState.getParcelable(SCROLL_STATE))
            }

            // hide show points summary
            val appBarExpanded = savedInstanceState.getBoolean(APPBAR_VISIBILITY, false)
            pointsView.setExpanded(appBarExpanded)
            pointsView.findViewById<View>(R.id.punten_gespaard_lay_small).visibility =
                if (appBarExpanded) View.GONE else View.VISIBLE
        }
    }

    /**
     * Does nothing until initViews has created the layout manager.
     */
    private fun saveState(outState: Bundle?) {
        if (outState != null && mLayoutManager != null) {
            outState.putBoolean(VISIBILITY, mIsTheTitleVisible)

            // save scroll position
            outState.putParcelable(SCROLL_STATE, mLayoutManager!!.onSaveInstanceState())

            // Save app bar visibility
            val expanded =
                pointsView.height - pointsView.bottom == 0
            outState.putBoolean(APPBAR_VISIBILITY, expanded)
            super.onSaveInstanceState(outState)
        }
    }

    /**
     * Resizes the header before returning it: 343dp bar with a 300dp collapsing toolbar when the
     * pay preference is on, otherwise 183dp with 140dp. The show and hide pay banner callbacks
     * call this again so the height follows the current preference.
     */
    private fun setupAppBarLayout(): AppBarLayout {
        if (mPrefs.isLoogmanPayEnabled) {
            binding!!.puntenAppBarLayout
                .root.layoutParams.height =
                ViewUtil.dpToPx(343)
            binding!!.puntenAppBarLayout
                .collapsingToolbarLayout.layoutParams.height =
                ViewUtil.dpToPx(300)
        } else {
            binding!!.puntenAppBarLayout
                .root.layoutParams.height =
                ViewUtil.dpToPx(183)
            binding!!.puntenAppBarLayout
                .collapsingToolbarLayout.layoutParams.height =
                ViewUtil.dpToPx(140)
        }
        return binding!!.puntenAppBarLayout.root
    }

    /**
     * Uses a view animation with fillAfter, so the end alpha stays after the 100 ms run. The
     * view's visibility property is not changed; VISIBLE fades in and anything else fades out.
     */
    private fun startAlphaAnimation(v: View?, visibility: Int) {
        if (v != null) {
            val alphaAnimation: Animation =
                if (visibility == View.VISIBLE) AlphaAnimation(
                    0f,
                    1f
                ) else AlphaAnimation(1f, 0f)
            alphaAnimation.duration = ALPHA_ANIMATIONS_DURATION.toLong()
            alphaAnimation.fillAfter = true
            v.startAnimation(alphaAnimation)
        }
    }

    override fun hideBannerView() {
        binding!!.banner.banner.visibility = View.GONE
    }

    override fun hideLoogmanPayBanner() {
        setupAppBarLayout()
        // The pay banner view may be absent from the layout, so a missing view is silently
        // skipped.
        pointsView.findViewById<View>(R.id.loogman_pay_banner)?.let { it.makeGone() }
    }

    override fun navigateToHistory() {
        HistoryActivity.navigateToHistory(requireActivity())
    }

    override fun navigateToLogin() {
        if (activity != null) {
            requireActivity().overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
            SignUpActivity.getSignUpActivityIntent(
                requireActivity()
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Throws ClassCastException when the host does not implement ItemClickListener. The
            // exception is only logged and mClickListener stays null.
            mClickListener = context as ItemClickListener
        } catch (ignore: ClassCastException) {
            Timber.e(ignore.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentListSparenBinding.inflate(inflater, container, false)
        val root: View = binding!!.root

        // init view
        initViews()
        // Applies any bundle from a recreation right away; updateList applies it again after items
        // arrive.
        restoreState(savedInstanceState)
        return root
    }

    override fun onDestroy() {
        mSparenAdapter.listener = null
        mDisposable.clear()
        savedInstance = null
        // Resets the stored expansion so the next instance's initViews starts with the bar
        // expanded.
        mPrefs.setAppBarExpanded(true)
        mLayoutManager = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Offsets are negative as the bar collapses. With totalScrollRange 300, offset -297 gives 0.99
     * and shows the summary, while -296 gives about 0.987 and hides it. A range of 0 at offset 0
     * yields NaN, which fails the threshold test and takes the hide branch.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val maxScroll = appBarLayout.totalScrollRange
        val percentage =
            Math.abs(offset).toFloat() / maxScroll.toFloat()
        handleToolbarTitleVisibility(percentage)
    }

    override fun onPause() {
        super.onPause()

        // Save app bar visibility
        val expanded = pointsView.height - pointsView.bottom == 0
        mPrefs.setAppBarExpanded(expanded)
    }

    override fun onPayInfoClicked() {
        // These click overrides only forward to the default implementations in ItemClickListener.
        super<ItemClickListener>.onPayInfoClicked()
    }

    override fun onPayVoucherClicked() {
        super<ItemClickListener>.onPayVoucherClicked()
    }

    /**
     * Asks the presenter to reload and also starts the background sync of saving and spending
     * data.
     */
    override fun onRefresh() {
        mPresenter.refresh()
        SyncService.startSyncSavingSpending(
            requireActivity()
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onSpendingItemClicked(view: View, item: WasactiesItem.ListItem) {
        super<ItemClickListener>.onSpendingItemClicked(view, item)
    }

    override fun onSavingsItemClicked(view: View, item: SavingItem) {
        super<ItemClickListener>.onSavingsItemClicked(view, item)
    }

    override fun onStart() {
        super.onStart()
        // Presenter callbacks reach this view only between onStart and onStop.
        mPresenter.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        mPresenter.detachView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstance = savedInstanceState
    }

    override fun setupPayBanner(payBanner: LoogmanPayBanner) {
        // Goes through view?. because the presenter may call this when no view exists. The pay
        // data also ends the refresh spinner.
        view?.findViewById<TextView>(R.id.pay_banner_title)?.text = payBanner.title.asText(resources)
        view?.findViewById<TextView>(R.id.pay_banner_description)?.text = payBanner.description.asText(resources)
        binding!!.sparenRefresher.isRefreshing = false
    }

    override fun showLoogmanPayBanner() {
        setupAppBarLayout()
        pointsView.findViewById<View>(R.id.loogman_pay_banner)?.let { it.makeVisible() }
    }

    /**
     * The close button is hidden when the banner cannot be closed. Closing hides it and passes the
     * banner to the presenter to save. Tapping the text opens the main tab screen with the
     * banner's action.
     */
    override fun updateBannerView(banner: Banner) {
        binding!!.banner.banner.visibility = View.VISIBLE
        binding!!.banner.bannerText.text = banner.title
        binding!!.banner.bannerCloseBtn.visibility =
            if (!banner.canClose) View.GONE else View.VISIBLE

        binding!!.banner.bannerCloseBtn.setOnClickListener { v: View? ->
            binding!!.banner.banner.visibility =
                View.GONE
            mPresenter.saveBannerData(banner)
        }
        binding!!.banner.bannerText.setOnClickListener { v: View? ->
            MainTabActivity.navigateToMainTab(
                requireContext(), banner.action
            )
        }
    }

    /**
     * Shown in the child fragment manager under a fixed tag.
     */
    override fun updateError(popupData: WasAppPopupData) {
        WasAppDialogFragmentV2.newInstance(popupData).show(childFragmentManager, "wasAppDialog")
    }

    /**
     * Shows the refresher and stops its spinner, then reapplies the state saved before recreation,
     * if any, on the first update only.
     */
    override fun updateList(list: List<SavingItem>) {
        Timber.d("adapter sparen size '%s'", list.size)
        binding?.sparenRefresher?.let { it.makeVisible() }
        mSparenAdapter.setItems(list)
        binding!!.sparenRefresher.isRefreshing = false
        restoreState(savedInstance)
        savedInstance = null
    }

    /**
     * Used for a logged-out header: both labels show the given string resource and the points,
     * logo and member image views are hidden. updateTopBarPoints and updateTopBarMemberImage show
     * them again.
     */
    override fun updateTopBarLoginUser(resId: Int) {
        pointsView.findViewById<TextView>(R.id.button_punten).setText(resId)
        pointsView.findViewById<TextView>(R.id.textview_header).setText(resId)
        pointsView.findViewById<View>(R.id.l_image_view).visibility = View.GONE
        pointsView.findViewById<View>(R.id.imageView_l_small).visibility = View.GONE
        pointsView.findViewById<View>(R.id.punten_gespaard_tv).visibility = View.GONE
        pointsView.findViewById<View>(R.id.punten_gespaard_tv).visibility = View.GONE
        pointsView.findViewById<View>(R.id.punter_user_member_status_img).visibility =
            View.GONE
    }

    /**
     * The status image is made visible even when url is empty. In that case only the drawable
     * resource on the logo view changes.
     */
    override fun updateTopBarMemberImage(imageRes: Int, url: String?) {
        pointsView.findViewById<View>(R.id.l_image_view).setBackgroundResource(imageRes)
        pointsView.findViewById<View>(R.id.punter_user_member_status_img).visibility =
            View.VISIBLE

        if (!TextUtils.isEmpty(url)) mPiccasso.load(url).into(
            pointsView.findViewById<ImageView>(R.id.punter_user_member_status_img)
        )
    }

    /**
     * An empty points string leaves the header as it was, so a logged-out header stays in place.
     */
    override fun updateTopBarPoints(points: String) {
        if (!TextUtils.isEmpty(points)) {
            pointsView.findViewById<TextView>(R.id.button_punten).text = points
            pointsView.findViewById<TextView>(R.id.textview_header).text = points
            pointsView.findViewById<View>(R.id.l_image_view).visibility = View.VISIBLE
            pointsView.findViewById<View>(R.id.punten_gespaard_tv).visibility = View.VISIBLE
            pointsView.findViewById<View>(R.id.punten_gespaard_tv).visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Bundle keys used by saveState and restoreState.
         */
        const val APPBAR_VISIBILITY = "avisibility"
        const val SCROLL_STATE = "scroll_state"
        const val VISIBILITY = "visibility"
        /**
         * Collapsed fraction at or above which the compact summary fades in.
         */
        private const val PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.99f
        /**
         * Fade duration in milliseconds.
         */
        private const val ALPHA_ANIMATIONS_DURATION = 100

        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): SparenListFragment {
            val args = Bundle()
            val fragment = SparenListFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
