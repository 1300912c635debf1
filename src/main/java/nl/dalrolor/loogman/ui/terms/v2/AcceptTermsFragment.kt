/*
 * Shows a list of terms and lets the user accept them, driving the work through
 * AcceptTermsViewModel. The list fills from termsLiveData, and tapping a row asks the host
 * TermsActivity to open that item's details. Pressing accept locks the button and shows a spinner
 * until either acceptTermsLiveData or errorLiveData emits. Success relaunches the splash screen,
 * and an error re-enables the button and shows a dialog.
 */
package nl.dalrolor.loogman.ui.terms.v2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.TermsData
import nl.dalrolor.loogman.databinding.FragmentAcceptTermsBinding
import nl.dalrolor.loogman.ui.base.BaseFragment
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment
import nl.dalrolor.loogman.ui.invoicePayments.TermsViewHolder
import nl.dalrolor.loogman.ui.splash.SplashActivity
import nl.dalrolor.loogman.utils.FragmentResult
import nl.dalrolor.loogman.utils.adapters.SimpleRecyclerViewAdapter
import nl.dalrolor.loogman.utils.ext.makeGone
import nl.dalrolor.loogman.utils.ext.makeVisible
import nl.dalrolor.loogman.utils.getResult
import timber.log.Timber

@AndroidEntryPoint
class AcceptTermsFragment : Hilt_AcceptTermsFragment() {

    /**
     * Runs at construction so the base fragment has its toolbar, title and layout before any view
     * is created.
     */
    init {
        configureFragment {
            toolBarVisible = true
            title = R.string.accepts_terms_toolbar_title
            layout = R.layout.fragment_accept_terms
            toolbarId = R.id.accept_terms_toolbar
        }
    }

    val model: AcceptTermsViewModel by viewModels()

    private var _binding: FragmentAcceptTermsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds to the view the base fragment inflated from the configured layout instead of
        // inflating again; throws if the base returns null.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        _binding = FragmentAcceptTermsBinding.bind(view)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view tree.
        _binding = null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts empty and is filled by the terms observer; the row click casts the
        // host to TermsActivity, so hosting elsewhere would throw.
        val adapter = SimpleRecyclerViewAdapter(
            emptyList<TermsData>(),
            { hashCode().toLong() },
        ) { parent ->
            TermsViewHolder(parent) { termsData ->
                Timber.d(termsData.toString())
                (activity as TermsActivity).showTermsDetails(termsData, true)
            }
        }
        binding.termsRv.adapter = adapter
        binding.termsRv.layoutManager = LinearLayoutManager(requireContext())
        // Disabling the button blocks repeat submissions while the request is in flight.
        binding.acceptBtn.setOnClickListener {
            binding.termsProgress.makeVisible()
            binding.acceptBtn.isEnabled = false
            model.acceptTerms()
        }
        // An OK result from the details screen redraws every row, and any other result is only
        // logged.
        setFragmentResultListener("TermsDetailFragment") { _, bundle ->
            when (bundle.getResult()) {
                FragmentResult.OK -> {
                    adapter.notifyDataSetChanged()
                }
                else -> Timber.d(bundle.getResult().toString())
            }
        }
        // Loading states and null or empty lists are skipped, so the rows already shown stay in
        // place.
        model.termsLiveData.observe(viewLifecycleOwner) { state ->
            if (!state.isLoading && !state.data.isNullOrEmpty()) {
                adapter.data = state.data!!
                adapter.notifyDataSetChanged()
            }
        }
        // Finishing the activity after launching the splash screen keeps it from staying on the
        // back stack.
        model.acceptTermsLiveData.observe(viewLifecycleOwner) {
            binding.acceptBtn.isEnabled = true
            binding.termsProgress.makeGone()
            SplashActivity.launchSplashActivity(requireActivity())
            requireActivity().finish()
        }
        // Restoring the button and hiding the spinner lets the user try again after closing the
        // dialog.
        model.errorLiveData.observe(viewLifecycleOwner) { popup ->
            binding.acceptBtn.isEnabled = true
            binding.termsProgress.makeGone()
            WasAppDialogFragment.newInstance(popup)
                .show(childFragmentManager, "wasAppDialog")
        }
    }
}
