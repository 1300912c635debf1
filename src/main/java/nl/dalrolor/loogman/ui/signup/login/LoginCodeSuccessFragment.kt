/*
 * Screen shown after a login code has been sent, which hides the bottom bar, shows its own toolbar
 * and hands navigation back to the host. The host must implement SignUpCallback: onAttach stores
 * it, and the listeners set up in onViewCreated rely on it. The toolbar's back arrow calls
 * onLoginClicked(true), and tapping the enter-code text calls onEnterCode.
 */
package nl.dalrolor.loogman.ui.signup.login

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.ui.signup.SignUpCallback
import nl.dalrolor.loogman.utils.ext.setHtmlText

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class LoginCodeSuccessFragment : Hilt_LoginCodeSuccessFragment() {
    @Inject
    lateinit var prefs: AppPreferences

    private lateinit var signUpCallback: SignUpCallback

    init {
        // Declared at construction, so the configuration already exists when onViewCreated calls
        // invalidateFragmentConfig.
        configureFragment {
            bottomBarVisible = false
            toolBarVisible = true
            title = R.string.login_code_sent_toolbar_label
            layout = R.layout.fragment_code_sent
            homeIcon = R.drawable.ic_arrow_back
            toolbarId = R.id.code_sent_toolbar
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time rather than with an uninitialized lateinit error on the first tap
        // of a listener.
        if (context !is SignUpCallback) {
            throw IllegalStateException("parent should implement SignUpCallback")
        }
        signUpCallback = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        invalidateFragmentConfig()

        // The back arrow set as homeIcon above goes to the host callback with true instead of
        // default navigation.
        view.findViewById<Toolbar>(R.id.code_sent_toolbar)
            .setNavigationOnClickListener { signUpCallback.onLoginClicked(true) }

        view.findViewById<TextView>(R.id.code_sent_text_view).also { textView ->
            val messageText = getString(R.string.login_code_sent_description_label)
            textView.setHtmlText(messageText)
            // Without LinkMovementMethod, links in the HTML text would show but not respond to
            // taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }

        view.findViewById<TextView>(R.id.code_enter_code_text_view).also {
            it.setOnClickListener {
                signUpCallback.onEnterCode()
            }
        }
    }

    companion object {
        const val TAG = "LoginCodeSuccessFragment"

        fun newInstance() = LoginCodeSuccessFragment()
    }
}
