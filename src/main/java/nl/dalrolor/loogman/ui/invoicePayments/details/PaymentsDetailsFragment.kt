/*
 * Shows the invoice payment details as a RecyclerView of ViewComponents, filled from the view
 * model's liveData each time it changes. Item handlers route their actions to the hosting
 * BaseNavigatableActivity. The fragment also listens for an "INVOICE_PAYMENT_INFO" result: it
 * shows any WasAppPopupData it carries in a dialog, then forces a reload. The view binding is only
 * valid between onCreateView and onDestroyView.
 */
package nl.dalrolor.loogman.ui.invoicePayments.details

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.databinding.FragmentPaymentsDetailsBinding
import nl.dalrolor.loogman.ui.base.BaseNavigatableActivity
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment
import nl.dalrolor.loogman.ui.views.SimpleItemDecorator
import nl.dalrolor.loogman.utils.adapters.MultiTypeRecyclerViewAdapter
import nl.dalrolor.loogman.data.model.ViewComponent

@AndroidEntryPoint
class PaymentsDetailsFragment : Hilt_PaymentsDetailsFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; it is null outside that window.
     */
    private var _binding: FragmentPaymentsDetailsBinding? = null
    val model by viewModels<PaymentsDetailViewModel>()

    /**
     * Throws if read while _binding is null, so use it only while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Lazy because resources need an attached fragment; the first read happens in onCreateView.
     */
    private val marginDecoration by lazy {
        SimpleItemDecorator(
            resources.getDimension(R.dimen.default_margin_component).toInt(),
            resources.getDimension(R.dimen.default_half_margin_component).toInt()
        )
    }

    init {
        // onCreateView binds the view returned by the base class as
        // FragmentPaymentsDetailsBinding, so the layout given here must match that binding.
        configureFragment {
            toolBarVisible = true
            title = R.string.invoice_payment
            layout = R.layout.fragment_payments_details
            homeIcon = R.drawable.ic_arrow_back
            toolbarId = R.id.payments_details_toolbar
        }
    }

    /**
     * Null actions do nothing; a host that is not a BaseNavigatableActivity makes the cast throw.
     */
    private fun navigate(action: Action?) {
        if (action != null) {
            (activity as BaseNavigatableActivity).navigate(action)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assumes the base class inflated a view; a null result throws here.
        val contentView = super.onCreateView(inflater, container, savedInstanceState)!!
        _binding = FragmentPaymentsDetailsBinding.bind(contentView)


        val adapter = MultiTypeRecyclerViewAdapter(
            ArrayList<ViewComponent>(),
            { hashCode().toLong() },
            ViewComponentsHandler.provideViewTypeHandlers(::navigate)
        )

        binding.paymentsDetailsRecyclerView.adapter = adapter
        binding.paymentsDetailsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.paymentsDetailsRecyclerView.addItemDecoration(marginDecoration)

        // Tied to viewLifecycleOwner so updates stop when the view is destroyed; null lists are
        // skipped.
        model.liveData.observe(viewLifecycleOwner) { if (it != null) adapter.bindData(it) }
        // The view model already loads in init, so this call starts a second load for each new
        // view.
        model.load()
        // Set the ToolBar's onClickListener
        binding.paymentsDetailsToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }


        // The dialog data is read from the "dialogData" key of the result bundle.
        setFragmentResultListener("INVOICE_PAYMENT_INFO") { _, bundle ->
            val result =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the typed overload is used; older versions use the deprecated
                    // call with a safe cast, so a missing value or one of another type gives null.
                    bundle.getParcelable("dialogData", WasAppPopupData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable("dialogData") as? WasAppPopupData
                }

            result?.let {
                WasAppDialogFragment.newInstance(
                    it,
                ).show(childFragmentManager, null)
            }
            // The reload runs whether or not dialog data was present.
            model.load(reload = true)

        }
        return contentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold on to a destroyed view.
        _binding = null
    }
}
