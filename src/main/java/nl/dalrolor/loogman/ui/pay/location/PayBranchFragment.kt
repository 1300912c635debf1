/*
 * Shows a branch list and a license-plate list on one screen, both filled from PayBranchViewModel
 * LiveData, and lets the user pick one of each before moving on. Row clicks go to the view model
 * through handlers passed to LoogmanPayItemViewHolder, and branch rows also get a callback that
 * opens PayInfoActivity. The submit button passes the chosen branch and license to the
 * activity-scoped LoogmanPayModel, then navigates with the branch id. The view binding may only be
 * used between onCreateView and onDestroyView.
 */
package nl.dalrolor.loogman.ui.pay.location

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.pay.DetailInfo
import nl.dalrolor.loogman.data.model.pay.LoogmanPayItem
import nl.dalrolor.loogman.databinding.FragmentPayBranchBinding
import nl.dalrolor.loogman.ui.PayInfoActivity
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment
import nl.dalrolor.loogman.ui.main.info.LoogmanPayInfoFragmentArgs
import nl.dalrolor.loogman.ui.pay.LoogmanPayItemViewHolder
import nl.dalrolor.loogman.ui.pay.LoogmanPayModel
import nl.dalrolor.loogman.utils.adapters.SimpleRecyclerViewAdapter
import nl.dalrolor.loogman.utils.ext.addDefaultItemDecoration
import nl.dalrolor.loogman.utils.ext.makeVisibleOrGone

@AndroidEntryPoint
class PayBranchFragment : Hilt_PayBranchFragment() {

    private val viewModel: PayBranchViewModel by viewModels()
    /**
     * Scoped to the host activity rather than this fragment, so it outlives navigation away from
     * this screen.
     */
    private val activityViewModel by activityViewModels<LoogmanPayModel>()

    private var _binding: FragmentPayBranchBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    // Items are keyed by their hash code
    private val branches = SimpleRecyclerViewAdapter<LoogmanPayItem>(
        emptyList(),
        { hashCode().toLong() },
        { LoogmanPayItemViewHolder(
            it,
            viewModel::onLocationSelected,
            navigateToInfoScreen(getString(R.string.loogman_pay_location_title))
        )
        },
    )

    /**
     * License rows get only a selection handler and no info-screen callback, unlike branch rows.
     */
    private val licenseAdapter = SimpleRecyclerViewAdapter<LoogmanPayItem>(
        emptyList(),
        { hashCode().toLong() },
        { LoogmanPayItemViewHolder(
            it,
            viewModel::onLicenseSelected
        )
        },
    )

    /**
     * Builds the click callback once, when the adapter creates a holder. The given title is used
     * only when the DetailInfo has none: a null toolbarTitle becomes the location title string,
     * and a non-null one is kept. All other fields are carried over by copy.
     */
    private fun navigateToInfoScreen(toolbarTitle: String): ((DetailInfo) -> Unit) {
        return {
            PayInfoActivity.launch(requireActivity(),
                LoogmanPayInfoFragmentArgs
                    .Builder(it.copy(toolbarTitle = it.toolbarTitle ?: toolbarTitle))
                    .build()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentPayBranchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed; the binding
        // getter throws from here on.
        _binding = null
    }

    @Suppress("NotifyDataSetChanged")
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.locationList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = branches
            addDefaultItemDecoration()
        }

        binding.licenseList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = licenseAdapter
            addDefaultItemDecoration()
        }

        // The header is hidden when the list is empty, and the whole list is refreshed on each
        // emission.
        viewModel.branchLiveData.observe(viewLifecycleOwner) {
            binding.locationHeader.makeVisibleOrGone(it.isNotEmpty())
            branches.data = it
            branches.notifyDataSetChanged()
        }

        // Unlike the branch list, the license list itself is also hidden when it is empty.
        viewModel.licensePlateLiveData.observe(viewLifecycleOwner) {
            binding.licenseHeader.makeVisibleOrGone(it.isNotEmpty())
            binding.licenseList.makeVisibleOrGone(it.isNotEmpty())
            licenseAdapter.data = it
            licenseAdapter.notifyDataSetChanged()
        }

        viewModel.nextButtonIsEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.paySubmitView.apply {
                isEnabled = enabled
                isClickable = enabled
            }
        }

        // Each error emission shows a new dialog, and the dialog's action calls retry.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            WasAppDialogFragment.newInstance(it) {
                viewModel.retry()
            }.show(childFragmentManager, "wasAppDialog")
        }

        // Content and progress indicator are shown one at a time, never both.
        viewModel.progressBarState.observe(viewLifecycleOwner) { show ->
            binding.contentView.makeVisibleOrGone(!show)
            binding.progress.progress.makeVisibleOrGone(show)
        }



        // The !! throws if no branch has been selected; the license may be null and is passed as
        // is. The activity model is updated before navigating.
        binding.paySubmitView.setSubmitBtListener {
            activityViewModel.onBranchAndLicenseSelected(
                viewModel.branchSelected!!,
                viewModel.licenseSelected
            )
            findNavController().navigate(
                PayBranchFragmentDirections.actionLocationToProduct(viewModel.branchSelected!!.id)
            )
        }

    }

}
