/*
 * Shows an info screen whose toolbar title, HTML description, title and image come from a
 * Hilt-provided view model through LiveData. onCreateView inflates the view binding and wires the
 * toolbar's navigation button, then onViewCreated subscribes to the loading, error and info
 * streams. Errors open a dialog whose callback asks the view model to load again, so results
 * return through the same observers. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package nl.dalrolor.loogman.ui.main.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.databinding.FragmentPaymentInfoBinding
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment
import nl.dalrolor.loogman.ui.profile.SettingsActivity
import nl.dalrolor.loogman.utils.ext.makeGone
import nl.dalrolor.loogman.utils.ext.makeVisibleOrGone
import nl.dalrolor.loogman.utils.ext.setHtmlText

@AndroidEntryPoint
class LoogmanPayInfoFragment : Hilt_LoogmanPayInfoFragment() {

    val viewModel: LoogmanPayInfoViewModel by viewModels()
    private var _binding: FragmentPaymentInfoBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; observers are tied to
     * viewLifecycleOwner so they stop before the binding is cleared.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var picasso: Picasso

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentInfoBinding.inflate(inflater)
        binding.toolbar.setNavigationOnClickListener {
            // Outside SettingsActivity the whole activity closes with a slide-down exit; inside
            // it, the back press is delegated so that activity handles navigation.
            if (requireActivity() !is SettingsActivity) {
                requireActivity().finish()
                requireActivity().overridePendingTransition(
                    R.anim.no_animation,
                    R.anim.slide_down
                )
            } else {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so a fragment kept alive without a view does not hold the
        // destroyed layout.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loaderLiveData.observe(viewLifecycleOwner) { isLoading ->
            binding.progress.progress.makeVisibleOrGone(isLoading)
            binding.contentView.makeVisibleOrGone(!isLoading)
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) { popup ->
            showErrorDialog(popup)
        }

        viewModel.infoData.observe(viewLifecycleOwner) { info ->
            binding.toolbar.title = info.toolbarTitle
            val description = info.description
            // A null field hides its view instead of leaving it empty.
            if (description != null) binding.description.setHtmlText(description) else binding.description.makeGone()
            val title = info.title
            if (title != null) binding.title.text = title else binding.title.makeGone()
            val imageUrl = info.imageUrl
            if (imageUrl != null) picasso.load(imageUrl).into(binding.image) else binding.image.makeGone()
        }
    }

    private fun showErrorDialog(popup: WasAppPopupData) {
        WasAppDialogFragment.newInstance(popup) {
            // Retrying reuses loadInfo, so new data or a new error arrives through the observers
            // above.
            viewModel.loadInfo()
        }.show(childFragmentManager, "wasAppDialog")
    }

    companion object {
        const val INFO = "inf"

        fun newInstance(args: LoogmanPayInfoFragmentArgs) =
            LoogmanPayInfoFragment().apply {
                arguments = args.toBundle()
            }
    }

}
