/*
 * Shows a chosen pay product with a list of its variants, and lets the user pick one and continue
 * to the overview screen. The product header is filled from the navigation arguments. The variant
 * list, the next-button state and error messages come from ProductVariantViewModel LiveData,
 * observed for as long as the view exists. Tapping a variant row calls the view model's
 * onProductVariantSelected, and info buttons open PayInfoActivity. On submit, the selected variant
 * goes to the activity-scoped LoogmanPayModel first and then the fragment navigates, so later
 * screens in the same activity can read that choice.
 */
package nl.dalrolor.loogman.ui.pay.product.variant

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.pay.DetailInfo
import nl.dalrolor.loogman.data.model.pay.LoogmanPayItem
import nl.dalrolor.loogman.data.model.pay.OverviewScreenData
import nl.dalrolor.loogman.databinding.FragmentPayProductVariantBinding
import nl.dalrolor.loogman.ui.PayInfoActivity
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment
import nl.dalrolor.loogman.ui.main.info.LoogmanPayInfoFragmentArgs
import nl.dalrolor.loogman.ui.pay.LoogmanPayItemViewHolder
import nl.dalrolor.loogman.ui.pay.LoogmanPayModel
import nl.dalrolor.loogman.utils.adapters.SimpleRecyclerViewAdapter
import nl.dalrolor.loogman.utils.ext.addDefaultItemDecoration

@AndroidEntryPoint
class ProductVariantFragment : Hilt_ProductVariantFragment() {

    private var _binding: FragmentPayProductVariantBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private val viewModel: ProductVariantViewModel by viewModels()
    private val activityViewModel: LoogmanPayModel by activityViewModels()
    private val args: ProductVariantFragmentArgs by navArgs()

    /**
     * The adapter is built with the fragment, but its view holder factory runs only when rows are
     * created, so getString and viewModel are reached only once the view exists.
     */
    private val variantsAdapter =
        SimpleRecyclerViewAdapter<LoogmanPayItem>(emptyList(), { hashCode().toLong() }) { parent ->
            LoogmanPayItemViewHolder(
                parent, viewModel::onProductVariantSelected,
                navigateToInfoScreen(getString(R.string.loogman_pay_option_label))
            )
        }

    /**
     * Returns a callback rather than launching at once. The item's own toolbarTitle is kept when
     * it is non-null; otherwise the given title is passed as the first argument of copy. For
     * example, a row with a null toolbarTitle opens with the option label string as its title.
     */
    private fun navigateToInfoScreen(toolbarTitle: String): (DetailInfo) -> Unit = { detailInfo ->
        val updatedDetailInfo = detailInfo.copy(detailInfo.toolbarTitle ?: toolbarTitle)
        PayInfoActivity.launch(requireActivity(), LoogmanPayInfoFragmentArgs.Builder(updatedDetailInfo).build())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPayProductVariantBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from keeping the destroyed view hierarchy
        // alive until the next onCreateView.
        _binding = null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.chosenProduct.apply {
            setFooter(args.viewData.product.footer)
            setSubTitle(args.viewData.product.subTitle)
            setTitle(args.viewData.product.title)
            setTitleLabel(args.viewData.product.titleLabel)
            // The info button is set up only when the product carries detailInfo; otherwise it
            // keeps the layout's default state.
            args.viewData.product.detailInfo?.let { detailInfo ->
                setupInfoButton(true)
                setOnInfoBtnClicked {
                    val toolbarTitle = getString(R.string.loogman_pay_product_info_title)
                    navigateToInfoScreen(toolbarTitle)(detailInfo)
                }
            }
        }

        binding.productVariantList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = variantsAdapter
            addDefaultItemDecoration()
        }

        // Each emission replaces the whole list and rebinds every row, because the adapter is
        // given no finer change information.
        viewModel.variantsLiveData.observe(viewLifecycleOwner) {
            variantsAdapter.setData(it)
            variantsAdapter.notifyDataSetChanged()
        }

        viewModel.nextButtonIsEnabled.observe(viewLifecycleOwner) { isEnabled ->
            binding.paySubmitView.apply {
                // Enabled and clickable are both set from the same flag, so a disabled submit view
                // also ignores taps.
                this.isEnabled = isEnabled
                this.isClickable = isEnabled
            }
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // Every error emission shows a new dialog under the same tag.
            WasAppDialogFragment.newInstance(it).show(childFragmentManager, "wasAppDialog")
        }

        binding.paySubmitView.setSubmitBtListener {
            // The choice is passed to the shared activity model before navigating. The overview
            // arguments carry the branch id, the selected variant's id and the product id.
            activityViewModel.onVariantSelected(viewModel.variantSelected)
            val action = ProductVariantFragmentDirections.actionProductVariantToOverview(
                OverviewScreenData(
                    args.viewData.branchId,
                    viewModel.variantSelected.id,
                    args.viewData.product.id
                )
            )
            findNavController().navigate(action)
        }


    }
}
