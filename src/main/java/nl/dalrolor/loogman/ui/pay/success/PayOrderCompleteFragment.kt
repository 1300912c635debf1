/*
 * Shows the order-complete screen. It fills two HTML text views from the navigation argument
 * viewData, and its submit button ends the host activity with RESULT_OK so the caller can tell the
 * flow finished.
 */
package nl.dalrolor.loogman.ui.pay.success

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import nl.dalrolor.loogman.databinding.FragmentPaySuccessBinding
import nl.dalrolor.loogman.utils.ext.setHtmlText

class PayOrderCompleteFragment: Fragment() {

    /**
     * Set only between onCreateView and onDestroyView; the fragment may outlive its view.
     */
    private var _binding: FragmentPaySuccessBinding? = null

    /**
     * Throws if used outside the view's lifetime.
     */
    private val binding
        get() = _binding!!

    private val args by navArgs<PayOrderCompleteFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentPaySuccessBinding.inflate(inflater, container, false).let { binding ->
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the view hierarchy so the fragment keeps no reference to a destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.successText.setHtmlText(args.viewData.text)
        binding.referText.setHtmlText(args.viewData.subText)
        // Finishing the whole activity, not only popping this fragment, returns the result to
        // whoever started the pay flow.
        binding.paySubmitView.setSubmitBtListener {
            requireActivity().let {
                it.setResult(Activity.RESULT_OK)
                it.finish()
            }
        }
    }
}
