/*
 * Shows a status screen as a list of view components from StatusViewModel.liveData, with a banner
 * above it driven by bannerLiveData. onCreateView inflates the binding, onViewCreated wires up the
 * list and the observers to the view lifecycle, and onDestroyView drops the binding. List changes
 * go through DiffUtil so that only the changed rows are updated. Tapping the banner text or a
 * component action navigates through MainTabActivity, and a "WEBVIEW" fragment result starts a
 * status sync.
 */
package nl.dalrolor.loogman.ui.main.status.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.SyncService
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.databinding.FragmentStatusBinding
import nl.dalrolor.loogman.ui.invoicePayments.details.ViewComponentsHandler
import nl.dalrolor.loogman.ui.main.MainTabActivity
import nl.dalrolor.loogman.ui.views.SimpleItemDecorator
import nl.dalrolor.loogman.ui.views.ViewComponentDiffUtilCallback
import nl.dalrolor.loogman.utils.adapters.MultiTypeRecyclerViewAdapter

@AndroidEntryPoint
class StatusFragment : Hilt_StatusFragment() {

    companion object {
        const val TAG = "StatusFragmentV2"

        fun newInstance() = StatusFragment()
    }

    private var _binding: FragmentStatusBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    val binding get() = _binding!!
    val model: StatusViewModel by viewModels()
    /**
     * Lazy because resources are only available once the fragment is attached. The first value is
     * the full margin and the second is the half margin.
     */
    private val marginDecoration by lazy {
        SimpleItemDecorator(
            resources.getDimension(R.dimen.default_margin_component).toInt(),
            resources.getDimension(R.dimen.default_half_margin_component).toInt()
        )
    }

    /**
     * A null list is ignored, so the adapter keeps what it currently shows.
     */
    private fun updateData(
        data: List<ViewComponent>?,
        adapter: MultiTypeRecyclerViewAdapter<ViewComponent>
    ) {
        data?.let {
            // The diff must be computed against the adapter's old list before setData replaces it.
            // Otherwise old and new would be the same list and no updates would be dispatched.
            val diff = DiffUtil.calculateDiff(
                ViewComponentDiffUtilCallback(
                    adapter.getData(),
                    it
                )
            )
            adapter.setData(it)
            diff.dispatchUpdatesTo(adapter)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = MultiTypeRecyclerViewAdapter<ViewComponent>(
            ArrayList(),
            // Item ids are derived from each component's hash code
            { hashCode().toLong() },
            ViewComponentsHandler.provideViewTypeHandlers({action ->
                MainTabActivity.navigateToMainTab(requireContext(), action)
            })
        )
        binding.statusComponentsList.adapter = adapter
        // With no animator, diff updates are applied without change animations.
        binding.statusComponentsList.itemAnimator = null
        binding.statusComponentsList.addItemDecoration(marginDecoration)
        binding.statusComponentsList.layoutManager = LinearLayoutManager(requireContext())
        model.bannerLiveData.observe(viewLifecycleOwner, Observer {
            binding.banner.banner.isVisible = true
            binding.banner.bannerText.text = it.title
            binding.banner.bannerCloseBtn.isVisible = it.canClose
            // it is the banner item from the enclosing observer, so this saves that banner's data
            // when it is closed.
            binding.banner.bannerCloseBtn.setOnClickListener { _ ->
                binding.banner.banner.isVisible = false
                model.saveBannerData(it)
            }
            binding.banner.bannerText.setOnClickListener { _ ->
                MainTabActivity.navigateToMainTab(requireContext(), it.action)
            }
        })
        model.liveData.observe(viewLifecycleOwner, Observer {
            updateData(it, adapter)
        })
        // The key and bundle contents are not inspected; any result posted under "WEBVIEW" starts
        // a status sync.
        setFragmentResultListener("WEBVIEW") { _, _ ->
            SyncService.startSyncStatus(requireContext())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, because the fragment can outlive its view.
        _binding = null
    }

}
