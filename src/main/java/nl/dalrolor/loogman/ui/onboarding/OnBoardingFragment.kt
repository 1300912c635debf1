/*
 * Shows one onboarding page chosen by its position argument and moves the user on from it. The
 * host OnBoardingActivity supplies the skipHide flag and the swipeNext paging call. The fragment
 * picks the layout, styles its views through the injected FontManager and handles the main button
 * and skip clicks. Finishing records completion in AppPreferences, then either just closes the
 * activity (skipHide) or clears the task and opens the main tab or sign-up screen.
 */
package nl.dalrolor.loogman.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat

import javax.inject.Inject

import nl.dalrolor.loogman.LoogmanApp
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.ui.FontManager
import nl.dalrolor.loogman.ui.base.BaseFragment
import nl.dalrolor.loogman.ui.main.MainTabActivity
import nl.dalrolor.loogman.ui.signup.SignUpActivity

class OnBoardingFragment : BaseFragment() {
    @Inject
    lateinit var fontManager: FontManager

    @Inject
    lateinit var prefs: AppPreferences

    /**
     * Page index read from the POS argument. Both the text swap and the button handler treat 5 as
     * the final page, so 5 must be the last index the pager produces.
     */
    var position: Int = 0

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onViewCreated reads fontManager and prefs.
        // requireArguments throws if the fragment was not built through newInstance.
        LoogmanApp.applicationComponent()
            .nonConfigurationFragment()
            .inject(this)
        position = requireArguments().getInt(POS)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // For positions 1 to 5, index n maps to fragment_onboarding_(n+1); for example, 3 gives
        // fragment_onboarding_4. Index 0 and any other value fall back to fragment_onboarding.
        return when (position) {
            1 -> inflater.inflate(R.layout.fragment_onboarding_2, container, false)
            2 -> inflater.inflate(R.layout.fragment_onboarding_3, container, false)
            3 -> inflater.inflate(R.layout.fragment_onboarding_4, container, false)
            4 -> inflater.inflate(R.layout.fragment_onboarding_5, container, false)
            5 -> inflater.inflate(R.layout.fragment_onboarding_6, container, false)
            else -> inflater.inflate(R.layout.fragment_onboarding, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Button, title and description are used without null checks, so every page layout must
        // contain them; the skip views are optional and are reached through safe calls.
        val button = view.findViewById<Button>(R.id.onboardingButton)
        val title = view.findViewById<TextView>(R.id.onboardingTitle)
        val description = view.findViewById<TextView>(R.id.onboardingDescription)
        fontManager.setFonts(title, 1)
        fontManager.setFonts(description, 5)
        fontManager.setFonts(button, 3)
        val skipButton = view.findViewById<LinearLayout>(R.id.onboardingSkipButton)
        val skipText = view.findViewById<TextView>(R.id.onboardingSkipText)
        skipText?.let {
            fontManager.setFonts(
                it,
                2
            )
        }
        skipButton?.setOnClickListener { setOnBoardingComplete() }

        // With skipHide set, the skip link is hidden and the final page shows its alternative
        // title and description plus the sluiten label on the button.
        if ((activity as OnBoardingActivity).skipHide && position == 5) {
            title.setText(R.string.onboarding_6_title_opt)
            description.setText(R.string.onboarding_6_description_opt)
        }

        skipButton?.visibility = if ((activity as OnBoardingActivity).skipHide) View.GONE else View.VISIBLE

        if ((activity as OnBoardingActivity).skipHide && position == 5) {
            button.setText(R.string.sluiten)
        }

        // On the final page the button finishes onboarding; on any other page it asks the host
        // activity to advance the pager.
        button.setOnClickListener {
            if (position == 5) {
                setOnBoardingComplete()
            } else {
                (activity as OnBoardingActivity).swipeNext()
            }
        }


    }

    /**
     * The completion flag is written before either exit path. With skipHide only this activity
     * finishes. Otherwise finishAffinity clears the task first, then the main tab or the sign-up
     * screen starts depending on isLoggedIn.
     */
    fun setOnBoardingComplete() {
        prefs.setOnBoardingComplete(true)
        if ((activity as OnBoardingActivity).skipHide) {
            activity?.finish()
        } else {
            ActivityCompat.finishAffinity(requireActivity())
            if (prefs.isLoggedIn)
                MainTabActivity.navigateToMainTab(requireActivity())
            else
                SignUpActivity.getSignUpActivityFromOnBoarding(requireActivity())
        }
    }

    companion object {
        const val POS = "pos"

        /**
         * The index goes into the arguments bundle, so it survives fragment re-creation and is
         * read back in onCreate.
         */
        fun newInstance(position: Int) = OnBoardingFragment().apply {
            arguments = Bundle().apply {
                putInt(POS, position)
            }
        }
    }

}
