/*
 * Shows an info screen whose alert and contact texts come from string resource ids passed as
 * fragment arguments, together with a terms list and an onboarding button. newInstance puts five
 * ids into the arguments bundle, and onViewCreated reads them back by the same keys and sets them
 * on the alert and contact sections. The view binding exists only between onCreateView and
 * onDestroyView. Clicking a terms item in the terms view opens a terms detail fragment on top of
 * this one.
 */
package nl.dalrolor.loogman.ui.main.info

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.style.BackgroundColorSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.repo.terms.TermsRepo
import nl.dalrolor.loogman.databinding.FragmentInfoBinding
import nl.dalrolor.loogman.ui.main.contact.ContactActivity
import nl.dalrolor.loogman.ui.onboarding.OnBoardingActivity
import nl.dalrolor.loogman.ui.terms.v2.TermsDetailFragment

@AndroidEntryPoint
class InfoFragment : Hilt_InfoFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are destroyed; reading binding outside that window throws.
     */
    private var _binding: FragmentInfoBinding? = null
    private val binding: FragmentInfoBinding
        get() = _binding!!

    @Inject
    lateinit var mAppPreferences: AppPreferences

    @Inject
    lateinit var termsRepo: TermsRepo


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInfoBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setToolbarTitle() {
        toolbar.title = getString(R.string.info_top_title)
    }

    /**
     * Returning false tells the caller that this screen handles no toolbar menu item.
     */
    override fun onMenuItemClick(item: MenuItem?) = false

    override fun onNavigationClicked() {
        activity?.onBackPressed()
    }

    @SuppressLint("WrongConstant")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            // Each key is read with getInt, so an absent key yields 0; newInstance writes all five
            // keys.
            val aTitle = requireArguments().getInt(ALERT_TITLE)
            val aDescription = requireArguments().getInt(DESCRIPTION_TITLE)
            val aaTitle = requireArguments().getInt(CONTACT_TITLE)
            val description = requireArguments().getInt(CONTACT_DESCR)
            val btn = requireArguments().getInt(BUTTON)

            with(binding.alertLayout) {
                alertTitle.setText(aTitle)
                alertDescription.setText(aDescription)
                // Turn the website address in the description into a link
                val pattern = Pattern.compile("www.app-site.example")
                Linkify.addLinks(binding.alertLayout.alertDescription, pattern, "http://")
                // After Linkify the TextView text is spannable, so this cast holds. The
                // transparent background span covers the text from 0 to its length, and because it
                // is inclusive at both ends, text inserted at either edge also gets the span.
                val spannable = binding.alertLayout.alertDescription.text as Spannable
                spannable.setSpan(
                    BackgroundColorSpan(Color.TRANSPARENT),
                    0,
                    spannable.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            with(binding.klantenLayout) {
                contactButton.setText(btn)
                contactButton.setOnClickListener {
                    baseActivity.startContactActivity.launch(
                        ContactActivity.contactActivityIntent(requireContext())
                    )
                }
                klantenTitle.setText(aaTitle)
                klantenDescr.setText(description)
            }

        }

        // These listeners are wired only while the fragment is attached to an activity.
        activity?.let {
            // A click adds the detail fragment over main_container instead of replacing the
            // content, so this fragment stays underneath. The transaction goes on the back stack,
            // so pressing back removes the detail fragment and shows this screen again.
            binding.termsLayout.clickListener = { terms ->
                requireActivity().supportFragmentManager.beginTransaction()
                    .setReorderingAllowed(true)
                    .add(
                        R.id.main_container,
                        TermsDetailFragment::class.java,
                        bundleOf(
                            "TermsData" to terms,
                            "TermsDataBTN" to false
                        ),
                        null
                    )
                    .addToBackStack("TermsDetailFragment")
                    .commit()
            }

            binding.onboardingLayout.onboardingButton.setOnClickListener {
                OnBoardingActivity.startOnBoardingActivitySkipHide(requireActivity())
            }

        }

    }

    companion object {
        const val ID = "id"
        const val BUTTON = "button"
        const val ALERT_TITLE = "atitle"
        const val DESCRIPTION_TITLE = "adescription"
        const val CONTACT_TITLE = "aatitle"
        const val CONTACT_DESCR = "descraiption"

        /**
         * Every id is later passed to setText in onViewCreated, so each must name a string
         * resource.
         */
        fun newInstance(
            @StringRes alertTitle: Int,
            @StringRes alertDescr: Int,
            @StringRes contactTitle: Int,
            @StringRes contactDescr: Int,
            @StringRes btn: Int
        ): InfoFragment =
            InfoFragment().apply {
                arguments = Bundle().apply {
                    putInt(BUTTON, btn)
                    putInt(ALERT_TITLE, alertTitle)
                    putInt(DESCRIPTION_TITLE, alertDescr)
                    putInt(CONTACT_TITLE, contactTitle)
                    putInt(CONTACT_DESCR, contactDescr)
                }
            }
    }


}
