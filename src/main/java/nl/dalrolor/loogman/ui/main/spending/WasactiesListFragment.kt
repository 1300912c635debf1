/*
 * Shows a scrollable list of WasactiesItem entries with a dismissible banner, a pull-to-refresh
 * control and a Compose empty-state view. The injected WasactiesListPresenter is attached in
 * onResume and detached in onPause, and while attached it pushes data back through the
 * SpendingsView callbacks (updateList, onEmptyResults, updateBannerView, updateError). A swipe
 * refresh asks the presenter to refresh and starts a sync through SyncService; list and
 * empty-state callbacks that arrive while that sync is still running are ignored. The list scroll
 * position is saved under the "scroll_state" key and reapplied once, on the first list delivered
 * after the view is recreated.
 */
package nl.dalrolor.loogman.ui.main.spending

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.dalrolor.loogman.data.SyncService
import nl.dalrolor.loogman.data.model.Banner
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.model.WasactiesItem
import nl.dalrolor.loogman.data.model.pay.LoogmanPayBanner
import nl.dalrolor.loogman.databinding.FragmentListWasactiesBinding
import nl.dalrolor.loogman.ui.base.BaseLoogmanListAdapter
import nl.dalrolor.loogman.ui.dialog.compose.WasAppDialogFragmentV2
import nl.dalrolor.loogman.ui.main.MainTabActivity
import nl.dalrolor.loogman.ui.main.MainTabPresenter
import nl.dalrolor.loogman.ui.main.spending.compose.VoucherBanner
import nl.dalrolor.loogman.ui.profile.redeemCode.RedeemCodeDialogFragment
import nl.dalrolor.loogman.ui.theme.WasAppTheme
import nl.dalrolor.loogman.ui.views.compose.EmptyItemsView
import nl.dalrolor.loogman.utils.ext.makeGone
import timber.log.Timber

@AndroidEntryPoint
class WasactiesListFragment : Hilt_WasactiesListFragment(), SpendingsView, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    lateinit var mListPresenter: WasactiesListPresenter

    @Inject
    lateinit var mPicasso: Picasso

    /**
     * Created in onCreateView; restoreState dereferences it with !!, so it must not run before the
     * view exists.
     */
    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * Taken from the host context in onAttach and handed to the adapter in onCreateView; it stays
     * null if the host does not implement the interface.
     */
    private var mClickListener: BaseLoogmanListAdapter.ItemClickListener? = null
    /**
     * Holds the restored bundle until the first updateList, which applies the scroll state and
     * then clears it so later updates keep the current position.
     */
    private var savedInstance: Bundle? = null
    /**
     * Non-null only between onCreateView and onDestroyView; every callback that uses binding!!
     * throws if it arrives outside that window.
     */
    private var binding: FragmentListWasactiesBinding? = null

    lateinit var mAdapter: WasactieAdapter
    private fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // API 33 and up use the typed getParcelable overload; older versions fall back to the
            // deprecated untyped one.
            val mListState: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                savedInstanceState.getParcelable("scroll_state", Parcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable<Parcelable>("scroll_state") as? Parcelable
            }
            mLayoutManager!!.onRestoreInstanceState(mListState)
        }
    }

    private fun saveState(outState: Bundle?) {
        // Before onCreateView the layout manager is null, so nothing is written and a later
        // restore receives a null state.
        if (outState != null && mLayoutManager != null) {
            outState.putParcelable("scroll_state", mLayoutManager!!.onSaveInstanceState())
        }
    }

    private fun setListVisibility(isVisible: Boolean) {
        binding!!.recyclerView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun hideBannerView() {
        binding!!.banner.banner.makeGone()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A failed cast is only logged, so the list still works, just without item clicks.
        try {
            mClickListener = context as BaseLoogmanListAdapter.ItemClickListener
        } catch (e: ClassCastException) {
            Timber.e(e.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentListWasactiesBinding.inflate(inflater, container, false)
        // The adapter's callback opens the same redeem-code dialog as the voucher banner in the
        // empty state.
        mAdapter = WasactieAdapter(mPicasso) {
            RedeemCodeDialogFragment().show(childFragmentManager, null)
        }
        val rootView = binding!!.root
        mAdapter.listener = mClickListener
        mAdapter.setHasStableIds(true)
        binding!!.recyclerView.setHasFixedSize(true)
        mLayoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.layoutManager = mLayoutManager
        binding!!.recyclerView.adapter = mAdapter
        savedInstance = savedInstanceState
        binding!!.wasactiesRefresher.setOnRefreshListener(this)

        binding!!.wasactiesEmptyView.setContent {
            WasAppTheme {
                // Nothing is drawn while emptyStateData is null; collection follows the view
                // lifecycle, so the flow is not collected while the fragment is stopped.
                mListPresenter.emptyStateData.collectAsStateWithLifecycle().value?.let { emptyStateData ->
                    Box(modifier = Modifier.fillMaxSize()) {
                        EmptyItemsView(
                            modifier = Modifier.align(Alignment.Center),
                            emptyStateData = emptyStateData,
                            onClick = {
                                if (emptyStateData.isError) {
                                    // For an error state, the button retries through the same path
                                    // as a swipe refresh; otherwise it switches the host
                                    // MainTabActivity to the TAB_SPAREN tab, and the cast throws
                                    // under any other host.
                                    onRefresh()
                                } else {
                                    (requireActivity() as MainTabActivity).onTabClicked(MainTabPresenter.TAB_SPAREN)
                                }
                            }
                        )
                        VoucherBanner(
                            modifier = Modifier.align(Alignment.BottomCenter),
                            onClick = {
                                RedeemCodeDialogFragment().show(childFragmentManager, null)
                            }
                        )
                    }
                }
            }
        }

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }

    override fun onEmptyResults() {
        Timber.d("onEmptyResults")
        // While a sync is running, an empty result leaves the list visible and the spinner
        // turning.
        if (!SyncService.isRunning(context)) {
            setListVisibility(false)
            binding!!.wasactiesRefresher.isRefreshing = false
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with attachView in onResume, so presenter callbacks only reach this view while it
        // is resumed.
        mListPresenter.detachView()
    }

    override fun onRefresh() {
        mListPresenter.refresh()
        // Refreshes the presenter and also starts a sync of saving and spending data.
        SyncService.startSyncSavingSpending(requireContext())
    }

    override fun onResume() {
        super.onResume()
        mListPresenter.attachView(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        // Clears the spinner so it is not still turning when the fragment is shown again.
        binding!!.wasactiesRefresher.isRefreshing = false
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Replaces the bundle kept in onCreateView with the one delivered at view-state restore.
        savedInstance = savedInstanceState
    }

    override fun updateBannerView(banner: Banner) {
        binding!!.banner.banner.visibility = View.VISIBLE
        binding!!.banner.bannerText.setText(banner.title)
        // The close button appears only when banner.canClose is true; tapping it hides the banner
        // and has the presenter save the banner data.
        binding!!.banner.bannerCloseBtn.visibility = if (banner.canClose) View.VISIBLE else View.GONE
        binding!!.banner.bannerCloseBtn.setOnClickListener {
            binding!!.banner.banner.visibility = View.GONE
            mListPresenter.saveBannerData(banner)
        }
        binding!!.banner.bannerText.setOnClickListener {
            // Tapping the text opens the main tab selected by banner.action.
            MainTabActivity.navigateToMainTab(
                requireContext(), banner.action
            )
        }
    }

    override fun updateError(popupData: WasAppPopupData) {
        // Shown through the child fragment manager under the "wasAppDialog" tag.
        WasAppDialogFragmentV2.newInstance(popupData).show(childFragmentManager, "wasAppDialog")
    }

    override fun updateList(list: List<WasactiesItem>) {
        // While a sync is running the new list is not applied, and the spinner and visibility stay
        // as they are.
        if (!SyncService.isRunning(context)) {
            binding!!.wasactiesRefresher.isRefreshing = false
            setListVisibility(true)
            Timber.d("adapter wasacties size '%s'", list.size)
            mAdapter.setItems(list)
            // Scroll state is restored after setItems, then cleared, so it is applied once.
            restoreState(savedInstance)
            savedInstance = null
        }
    }

    override fun updateTopBarLoginUser(@StringRes resId: Int) {}
    override fun updateTopBarPoints(points: String) {
        // Receiving points only stops the refresh indicator.
        binding!!.wasactiesRefresher.isRefreshing = false
    }
}
