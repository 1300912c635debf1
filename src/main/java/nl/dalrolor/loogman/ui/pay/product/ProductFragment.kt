/*
 * Shows the pay products in a list and moves on to the product-variant screen. The list, the
 * submit button's enabled state, the progress spinner and error popups all follow ProductViewModel
 * LiveData, observed with the view lifecycle so updates stop once the view is gone. Rows report
 * picks through onProductSelected, and their info action opens PayInfoActivity. Pressing submit
 * asks the view model for variant data, and its goNext event triggers the navigation.
 */
package nl.dalrolor.loogman.ui.pay.product

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.model.pay.DetailInfo
import nl.dalrolor.loogman.data.model.pay.LoogmanPayItem
import nl.dalrolor.loogman.databinding.FragmentPayProductBinding
import nl.dalrolor.loogman.ui.PayInfoActivity
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment
import nl.dalrolor.loogman.ui.main.info.LoogmanPayInfoFragmentArgs
import nl.dalrolor.loogman.ui.pay.LoogmanPayItemViewHolder
import nl.dalrolor.loogman.ui.pay.LoogmanPayModel
import nl.dalrolor.loogman.utils.FragmentResult
import nl.dalrolor.loogman.utils.adapters.SimpleRecyclerViewAdapter
import nl.dalrolor.loogman.utils.ext.addDefaultItemDecoration
import nl.dalrolor.loogman.utils.ext.makeVisibleOrGone
import nl.dalrolor.loogman.utils.getResult
import timber.log.Timber

@AndroidEntryPoint
class ProductFragment : Hilt_ProductFragment() {

    private var _binding : FragmentPayProductBinding? = null

    /**
     * Throws if used outside the window between onCreateView and onDestroyView, because _binding
     * is null there.
     */
    private val binding get() = _binding!!

    private val viewModel: ProductViewModel by viewModels()

    /**
     * Scoped to the activity, so the selected program is shared beyond this fragment.
     */
    private val activityViewModel: LoogmanPayModel by activityViewModels()

    // Item ids come from the item's hash code
    private val productsAdapter : SimpleRecyclerViewAdapter<LoogmanPayItem> =
        SimpleRecyclerViewAdapter(emptyList(),
            { it.hashCode().toLong() },
            { viewGroup ->
                LoogmanPayItemViewHolder(viewGroup, viewModel::onProductSelected,
                    navigateToInfoScreen(getString(R.string.loogman_pay_product_info_title)))
            })

    /**
     * Returns a lambda rather than navigating at once. The given title is used only when the
     * detail's own toolbarTitle is null.
     */
    private fun navigateToInfoScreen(toolbarTitle: String): (DetailInfo) -> Unit = {
        PayInfoActivity.launch(requireActivity(), LoogmanPayInfoFragmentArgs.Builder(it.copy(toolbarTitle = it.toolbarTitle ?: toolbarTitle))
            .build())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPayProductBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment itself may stay
        // alive, for example on the back stack.
        _binding = null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.productList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = productsAdapter
            addDefaultItemDecoration()
        }

        binding.paySubmitView.setSubmitBtListener {
            viewModel.getProductVariantScreenData()
        }

        viewModel.productsLiveData.observe(viewLifecycleOwner) {
            productsAdapter.setData(it)
            // Redraws the whole list on each emission, which the SuppressLint on onViewCreated
            // allows.
            productsAdapter.notifyDataSetChanged()
        }

        viewModel.goNext.observe(viewLifecycleOwner) {
            // The shared activity model receives the product before navigation, with the same
            // emitted value passed as the navigation argument.
            activityViewModel.onProgramSelected(it.product)
            findNavController().navigate(ProductFragmentDirections.actionProductToProductVariant(it))
        }

        viewModel.nextButtonIsEnabled.observe(viewLifecycleOwner) {
            binding.paySubmitView.isEnabled = it
            // Both flags are set, so a disabled button also ignores taps.
            binding.paySubmitView.isClickable = it
        }

        // Only an OK result reloads products with true. Any other result is just logged.
        setFragmentResultListener("request_code") { _, bundle ->
            when (bundle.getResult()) {
                FragmentResult.OK -> viewModel.getProducts(true)
                else -> Timber.d(bundle.getResult().toString())
            }
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner, ::showWasAppPopup)

        viewModel.progressBarState.observe(viewLifecycleOwner) {
            setProgressVisible(show = it)
        }
    }

    private fun setProgressVisible(show: Boolean){
        // Content and spinner are always in opposite states, so exactly one of them shows.
        binding.contentView.makeVisibleOrGone(!show)
        binding.progress.progress.makeVisibleOrGone(show)
    }

    private fun showWasAppPopup(popupData: WasAppPopupData){
        // The popup's callback retries by reloading products with true.
        WasAppDialogFragment.newInstance(popupData) { viewModel.getProducts(true) }.show(childFragmentManager, "wasAppDialog")
    }
}
