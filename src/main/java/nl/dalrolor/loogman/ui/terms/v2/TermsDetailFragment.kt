/*
 * Shows one terms document taken from the fragment arguments: its title, HTML body and an accept
 * button. The layout and toolbar are set in init by LayoutConfigBlock, before any view exists. The
 * title config is added in onViewCreated, once the data has been read, and the fragment config is
 * then invalidated. Tapping accept marks the data accepted, posts an OK result under TAG and
 * navigates up.
 */
package nl.dalrolor.loogman.ui.terms.v2

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.setFragmentResult

import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.TermsData
import nl.dalrolor.loogman.databinding.FragmentTermsDetailsBinding
import nl.dalrolor.loogman.ui.base.BaseFragment
import nl.dalrolor.loogman.ui.base.BaseFragment.FragmentConfig
import nl.dalrolor.loogman.utils.FragmentResult
import nl.dalrolor.loogman.utils.createBundle
import nl.dalrolor.loogman.utils.ext.makeVisibleOrGone
import nl.dalrolor.loogman.utils.ext.setHtmlText

class TermsDetailFragment : BaseFragment() {

    companion object {
        const val TAG = "TermsDetailFragment"
        const val TERMS_DATA = "TermsData"
        const val SHOW_ACCEPT_BTN = "TermsDataBTN"
    }

    private var _binding: FragmentTermsDetailsBinding? = null

    init {
        configureFragment(LayoutConfigBlock.INSTANCE)
    }

    /**
     * Throws if read while _binding is null, such as before onCreateView has run.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view from super.onCreateView must be non-null and must contain the views of
        // fragment_terms_details, or the binding cannot be created.
        _binding = FragmentTermsDetailsBinding.bind(super.onCreateView(inflater, container, savedInstanceState)!!)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // finish() does not stop this method. With no arguments, termsData ends up null and the
        // accept button stays visible by default.
        if (arguments == null) {
            requireActivity().finish()
        }


        // API 33 and up uses the typed getParcelable. Older versions use the deprecated call with
        // a safe cast, so a value of the wrong type gives null.
        val termsData: TermsData? = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable(TERMS_DATA, TermsData::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(TERMS_DATA) as? TermsData
        }


        // If the data is missing, the title, text and click listeners are never set.
        termsData?.let { data ->
            configureFragment(TitleConfigBlock(data))
            invalidateFragmentConfig()

            initViews(data)
        }

        // The button is hidden only when the flag is explicitly false. A missing key or missing
        // arguments both give true.
        val showBtn = arguments?.getBoolean(SHOW_ACCEPT_BTN, true) ?: true
        binding.acceptBtn.makeVisibleOrGone(showBtn)
    }

    private fun initViews(termsData: TermsData) {
        with(binding) {
            termsDetailTitle.text = termsData.title
            termsDetailToolbar.setNavigationOnClickListener { navigateUp() }
            termsDetailText.setHtmlText(termsData.text)
            acceptBtn.text = termsData.buttonText
            acceptBtn.setOnClickListener {
                termsData.accepted = true
                // Listeners must register under TAG to receive this OK bundle.
                setFragmentResult(TAG, createBundle(FragmentResult.OK))
                navigateUp()
            }
        }
    }

    private class LayoutConfigBlock private constructor() :
        (FragmentConfig) -> kotlin.Unit {
        override fun invoke(config: FragmentConfig) {
            applyLayoutConfig(config)
        }

        private fun applyLayoutConfig(config: FragmentConfig) {
            with(config) {
                toolBarVisible = true
                layout = R.layout.fragment_terms_details
                toolbarId = R.id.terms_detail_toolbar
                homeIcon = R.drawable.ic_arrow_back
            }
        }

        companion object {
            val INSTANCE = LayoutConfigBlock()
        }
    }

    private class TitleConfigBlock(private val data: TermsData) :
        (FragmentConfig) -> kotlin.Unit {
        override fun invoke(config: FragmentConfig) {
            applyTitleConfig(config)
        }

        private fun applyTitleConfig(config: FragmentConfig) {
            with(config) {
                titleText = data.title
            }
        }
    }
}
