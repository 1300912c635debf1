/*
 * Shows the branches the user can choose from, lets them submit a choice, and closes the screen
 * once the update succeeds. The RecyclerView is fed from MyBranchViewModel's LiveData. Tapping a
 * row goes to the view model. Tapping its info button builds navigation args and hands them to the
 * host through MyLocationCallback. The submit button shows progress until the view model reports
 * success, which navigates up, or an error, which hides progress and shows a dialog.
 */
package nl.dalrolor.loogman.ui.profile.location

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.pay.DetailInfo
import nl.dalrolor.loogman.data.model.pay.LoogmanPayItem
import nl.dalrolor.loogman.databinding.FragmentMyBranchBinding
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment
import nl.dalrolor.loogman.ui.main.info.LoogmanPayInfoFragmentArgs
import nl.dalrolor.loogman.ui.pay.LoogmanPayItemViewHolder
import nl.dalrolor.loogman.utils.adapters.SimpleRecyclerViewAdapter
import nl.dalrolor.loogman.utils.ext.addDefaultItemDecoration

@AndroidEntryPoint
class MyPreferredBranchFragment : Hilt_MyPreferredBranchFragment() {

    interface MyLocationCallback {
        fun onMyBranchEdit() {}
        fun onShowBranchInfo(args: LoogmanPayInfoFragmentArgs) {}
    }
    /**
     * Assigned in onAttach by casting the host context, so a host that does not implement
     * MyLocationCallback fails there with a ClassCastException.
     */
    lateinit var callback: MyLocationCallback
    private val viewModel by viewModels<MyBranchViewModel>()
    /**
     * The factory runs only when view holders are created, which happens after the view exists, so
     * getString and viewModel are only touched while the fragment is attached.
     */
    private val branchesAdapter = SimpleRecyclerViewAdapter<LoogmanPayItem>(
        items = emptyList(),
        // Stable item ids are derived from the item's hash code
        idExtractor = { hashCode().toLong() },
        viewHolderFactory = { parent ->
            LoogmanPayItemViewHolder(
                parent = parent,
                onItemSelected = viewModel::onBranchSelected,
                onInfoClicked = navigateToInfoScreen(getString(R.string.loogman_pay_location_title)),
            )
        }
    )

    private var _binding: FragmentMyBranchBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    /**
     * Returns a lambda rather than acting directly, so each view holder gets its own click
     * handler. The info is copied with the given title before being wrapped in args.
     */
    private fun navigateToInfoScreen(toolbarTitle: String): (DetailInfo) -> Unit = { info ->
        val args = LoogmanPayInfoFragmentArgs.Builder(info.copy(toolbarTitle)).build()
        callback.onShowBranchInfo(args)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as MyLocationCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMyBranchBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            locationList.layoutManager = LinearLayoutManager(requireContext())
            locationList.adapter = branchesAdapter
            locationList.addDefaultItemDecoration()
            submitBtn.setOnClickListener {
                // Progress stays visible until userUpdated or errorLiveData fires.
                submitBtn.showProgress(true)
                viewModel.updateUserBranch()
            }
            toolbar.setNavigationOnClickListener { navigateUp() }
        }
        viewModel.branchesLiveData.observe(viewLifecycleOwner) { list ->
            branchesAdapter.setData(list)
            branchesAdapter.notifyDataSetChanged()
        }
        viewModel.nextButtonIsEnabled.observe(viewLifecycleOwner) {
            binding.submitBtn.isEnabled = it
        }
        viewModel.userUpdated.observe(viewLifecycleOwner) {
            navigateUp()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.submitBtn.showProgress(false)
            WasAppDialogFragment.newInstance(it)
                .show(childFragmentManager, "wasAppDialog")
        }
    }

    override fun onDestroyView() {
        // The adapter is a fragment field and outlives the view, so it is detached so the
        // destroyed RecyclerView can be released.
        binding.locationList.adapter = null
        _binding = null
        super.onDestroyView()
    }
}
