/*
 * Shows the payment overview screen. It has a read-only list of order items, which it takes from
 * the activity-scoped pay model, and a selectable list of payment methods, which comes from the
 * fragment's own view model. LiveData observers drive the submit button, the loading spinner, the
 * points text, the explanation block and the error dialog. On submit, the activity's current order
 * is copied with the chosen payment option and passed to createOrder. A completed order leads to
 * the completion screen. A redirect opens its URL in a Custom Tab and finishes the activity.
 */
package nl.dalrolor.loogman.ui.pay.overview

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.pay.LoogmanPayItem
import nl.dalrolor.loogman.data.model.pay.OrderResponse
import nl.dalrolor.loogman.data.model.pay.toOrderScreenData
import nl.dalrolor.loogman.databinding.FragmentPayOverviewBinding
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment
import nl.dalrolor.loogman.ui.pay.LoogmanPayItemViewHolder
import nl.dalrolor.loogman.ui.pay.LoogmanPayModel
import nl.dalrolor.loogman.utils.adapters.SimpleRecyclerViewAdapter
import nl.dalrolor.loogman.utils.ext.addDefaultItemDecoration
import nl.dalrolor.loogman.utils.ext.makeVisibleOrGone
import timber.log.Timber

@AndroidEntryPoint
class ProductOverviewFragment : Hilt_ProductOverviewFragment() {

    private var _binding: FragmentPayOverviewBinding? = null
    /**
     * This accessor is only valid between onCreateView and onDestroyView. Outside that window it
     * throws.
     */
    private val binding get() = _binding!!

    internal val viewModel: ProductOverviewModel by viewModels()
    /**
     * This model is scoped to the activity, so the order and overview items it holds outlast this
     * fragment's view.
     */
    private val activityViewModel: LoogmanPayModel by activityViewModels()

    /**
     * Row ids come from hashCode, so equal items share an id.
     */
    private val overViewAdapter = SimpleRecyclerViewAdapter<LoogmanPayItem>(
        emptyList(),
        { it.hashCode().toLong() },
        {
            LoogmanPayItemViewHolder(
                it,
                layoutId = R.layout.layout_loogman_payment_item
            )
        }
    )

    /**
     * Selecting a row forwards the item to viewModel.onMethodSelected. The reference is taken when
     * a view holder is created, which happens after the fragment is attached.
     */
    private val optionsAdapter = SimpleRecyclerViewAdapter<LoogmanPayItem>(
        emptyList(),
        { it.hashCode().toLong() },
        {
            LoogmanPayItemViewHolder(
                parent = it,
                onItemSelected = viewModel::onMethodSelected,
                layoutId = R.layout.layout_loogman_selectable_payment_item
            )
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPayOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the views.
        _binding = null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            overViewList.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = overViewAdapter
                addDefaultItemDecoration()
            }
            optionsList.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = optionsAdapter
                addDefaultItemDecoration()
            }
        }

        viewModel.apply {
            // Observers tied to viewLifecycleOwner stop once the view is destroyed, so they never
            // reach the nulled binding.
            pMethodsLiveData.observe(viewLifecycleOwner) {
                optionsAdapter.setData(it)
                optionsAdapter.notifyDataSetChanged()
            }
        }

        // The overview items are read once per view creation and are not observed. Later changes
        // in the activity model only show after the view is rebuilt.
        overViewAdapter.setData(activityViewModel.overViewItemList)
        overViewAdapter.notifyDataSetChanged()

        viewModel.nextButtonLiveData.observe(viewLifecycleOwner) { state ->
            binding.paySubmitView.apply {
                // The button is enabled only when not loading and the text is non-empty. For
                // example, isLoading false with null text still disables it.
                val enabled =
                    !state.isLoading && !state.buttonText.isNullOrEmpty()
                isEnabled = enabled
                isClickable = enabled
                setBtnText(state.buttonText)
                // A null header leaves the header that was set before unchanged.
                state.buttonHeader?.let { setHeader(it) }
            }
            makeVisibleOrGone(binding.content, !state.isLoading)
            makeVisibleOrGone(binding.progress.progress, state.isLoading)
        }

        viewModel.orderResponse.observe(viewLifecycleOwner) {
            // Response kinds other than Completed and Redirect are ignored.
            when (it) {
                is OrderResponse.Completed -> {
                    // The activity model is told the order is complete before navigating to the
                    // completion screen.
                    activityViewModel.orderCompleted()
                    findNavController().navigate(
                        ProductOverviewFragmentDirections.actionToOrderComplete(it.toOrderScreenData())
                    )
                }
                is OrderResponse.Redirect -> launchChromeTabs(it.url)
                else -> {}
            }
        }
        viewModel.pointsLiveData.observe(viewLifecycleOwner) {
            binding.run {
                points.text = requireContext().getString(R.string.loogman_pay_order_points, it)
            }
        }
        viewModel.pExplanationLiveData.observe(viewLifecycleOwner) {
            // A null explanation hides the block and clears its title and subtitle.
            makeVisibleOrGone(binding.paymentExplanation, it != null)
            binding.paymentExplanation.run {
                setTitle(it?.title)
                setSubTitle(it?.subTitle)
            }
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { msg ->
            WasAppDialogFragment.newInstance(msg) { viewModel.getOverview() }
                .show(childFragmentManager, "wasAppDialog")
        }
        binding.paySubmitView.setSubmitBtListener {
            // This needs the activity model to already hold an order. The selected payment option
            // replaces paymentOptionId on a copy of it.
            viewModel.createOrder(
                activityViewModel.orderLiveData.value!!.copy(
                    paymentOptionId = viewModel.optionSelected
                )
            )
        }
    }

    private fun launchChromeTabs(url: String) {
        try {
            val uri = Uri.parse(url)
            val builder = CustomTabsIntent.Builder()
            builder.setUrlBarHidingEnabled(true)
            builder.setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder().setToolbarColor(
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                ).build()
            )
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(requireContext(), uri)
            // The activity is finished right after the tab opens, so returning from the browser
            // does not land on this screen.
            requireActivity().finish()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
