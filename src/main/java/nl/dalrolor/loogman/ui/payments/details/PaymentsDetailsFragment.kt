/*
 * Shows a list of payment details on screen. The parent fragment inflates the layout configured in
 * init, and a multi-type adapter draws the items; tapping an item passes its Action to the host
 * activity for navigation. The fragment watches the view model's list, rebinds the adapter on each
 * update and asks the model to load. When a result arrives under the INVOICE_PAYMENT_INFO key, it
 * shows any popup data in a dialog and reloads. The binding exists only between onCreateView and
 * onDestroyView.
 */
package nl.dalrolor.loogman.ui.payments.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.ArrayList

import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.ScreenActionType
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.databinding.FragmentPaymentsDetailsBinding
import nl.dalrolor.loogman.ui.base.BaseFragment
import nl.dalrolor.loogman.ui.base.BaseNavigatableActivity
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment
import nl.dalrolor.loogman.utils.adapters.MultiTypeRecyclerViewAdapter

class PaymentsDetailsFragment : BaseFragment() {

    private var _binding: FragmentPaymentsDetailsBinding? = null
    /**
     * Throws if it is read before onCreateView has bound the view or after onDestroyView has
     * cleared it.
     */
    private val binding get() = _binding!!

    val model: PaymentsDetailViewModel by viewModels()

    init {
        configureFragment {
            setToolBarVisible(true)
            setTitle(R.string.invoice_payment)
            setLayout(R.layout.fragment_payments_details)
            setHomeIcon(R.drawable.ic_arrow_back)
            setToolbarId(R.id.payments_details_toolbar)
        }
    }

    /**
     * A null action does nothing. The cast assumes the host activity is a BaseNavigatableActivity
     * and fails with ClassCastException otherwise.
     */
    private fun navigate(action: Action?) {
        action?.let {
            (activity as BaseNavigatableActivity).navigate(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The parent inflates the layout given by setLayout in init, so the binding is built on
        // that view rather than inflated again here.
        _binding = FragmentPaymentsDetailsBinding.bind(view!!)

        // Each item's hashCode becomes its Long key for the matcher, so items with the same hash
        // get the same key.
        val adapter = MultiTypeRecyclerViewAdapter(
            ArrayList(),
            matcher = {
                it.hashCode().toLong()
            },
            PaymentsDetailViewHandler.provideViewTypeHandlers {
                navigate(it)
            }
        )

        binding.paymentsDetailsRecyclerView.adapter = adapter
        binding.paymentsDetailsRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed;
        // null lists are skipped.
        model.liveData.observe(viewLifecycleOwner, Observer {
            it?.also { list ->
                adapter.bindData(list)
            }
        })
        model.load()

        binding.paymentsDetailsToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // The listener is keyed by the enum name. After any result the list reloads, even when the
        // bundle holds no "dialogData".
        setFragmentResultListener(ScreenActionType.INVOICE_PAYMENT_INFO.name) { _, bundle ->
            bundle.getParcelable<WasAppPopupData>("dialogData")?.let {
                WasAppDialogFragment.newInstance(it)
                    .show(childFragmentManager, null)
            }
            model.load()
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
