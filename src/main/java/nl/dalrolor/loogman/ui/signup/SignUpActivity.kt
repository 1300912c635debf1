/*
 * Hosts the sign-in and registration flow as a series of fragments swapped into one container, and
 * fragments move it forward by calling the SignUpCallback methods. showFragment maps an index to a
 * fragment and animation, names every back-stack entry AUTH_STACK so flush can pop the flow at
 * once, and records whether the new fragment handles Back itself. Extras set by the companion
 * starters decide which screens are stacked over login on a fresh start, and a popup passed in the
 * intent is shown as a dialog. The flow ends by starting the sync service and the main tab screen,
 * then finishing.
 */
package nl.dalrolor.loogman.ui.signup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import nl.dalrolor.loogman.Consts
import nl.dalrolor.loogman.Consts.FragmentIndexType.Companion.ADD_LICENCSE_FRAGMENT
import nl.dalrolor.loogman.Consts.FragmentIndexType.Companion.ADD_USER_NAME
import nl.dalrolor.loogman.Consts.FragmentIndexType.Companion.CODE_SENT_FRAGMENT
import nl.dalrolor.loogman.Consts.FragmentIndexType.Companion.ENTER_CODE_FRAGMENT
import nl.dalrolor.loogman.Consts.FragmentIndexType.Companion.LOGIN_FRAGMENT
import nl.dalrolor.loogman.Consts.FragmentIndexType.Companion.REGISTER_FRAGMENT
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.SyncService
import nl.dalrolor.loogman.data.model.TermsData
import nl.dalrolor.loogman.data.model.UserModel
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.ui.base.BaseActivity
import nl.dalrolor.loogman.ui.dialog.compose.WasAppDialogFragmentV2
import nl.dalrolor.loogman.ui.main.MainTabActivity
import nl.dalrolor.loogman.ui.onboarding.OnBoardingActivity
import nl.dalrolor.loogman.ui.profile.name.EditNameFragment
import nl.dalrolor.loogman.ui.signup.licence.LicenceFragment
import nl.dalrolor.loogman.ui.signup.login.LoginCodeFragment
import nl.dalrolor.loogman.ui.signup.login.LoginCodeSuccessFragment
import nl.dalrolor.loogman.ui.signup.login.LoginFragment
import nl.dalrolor.loogman.ui.signup.register.RegisterFragment
import nl.dalrolor.loogman.ui.terms.v2.TermsDetailFragment
import timber.log.Timber

class SignUpActivity : BaseActivity(), SignUpCallback {
    /**
     * Cleared at the start of each showFragment call and stays null when an unknown index makes it
     * return early.
     */
    var mCurrentFragment: Fragment? = null

    /**
     * When non-null, Back is forwarded here instead of popping the stack; showFragment sets it
     * only for the login, code entry and licence screens.
     */
    private var backPressedCallback: BackPressedCallback? = null

    /**
     * Implemented by fragments that handle Back themselves rather than letting the activity pop
     * the stack.
     */
    interface BackPressedCallback {
        fun onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        setContentView(R.layout.activity_sign_up)
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // screens, and showing login again would replace them.
        if (savedInstanceState == null) {
            // Login is the base screen and gets no back-stack entry.
            showFragment(LOGIN_FRAGMENT, addToBackStack = false, arguments = null)

            defineNavigation()
        } else if (intent.getBooleanExtra(ONBOARDING, false)) setResult(OnBoardingActivity.RESULT_CODE)

        // Tiramisu added a typed getParcelableExtra; older versions use the deprecated untyped
        // call with a safe cast, so a wrong type yields null instead of throwing.
        val popupData: WasAppPopupData? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(Consts.INTENT_WASAPP_POPUP_MODEL, WasAppPopupData::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(Consts.INTENT_WASAPP_POPUP_MODEL) as? WasAppPopupData
            }
        Timber.d("popupData: $popupData")
        // Runs on each onCreate whenever the launching intent carries popup data, above whichever
        // screen was chosen.
        popupData?.let {
            val dialog = WasAppDialogFragmentV2.newInstance(it)
            dialog.show(supportFragmentManager, "wasAppDialog")
        }
    }

    override fun onBackPressed() {
        // A registered handler takes over Back completely, and the activity does not pop its stack
        // in that case.
        if (backPressedCallback != null) {
            backPressedCallback!!.onBackPressed()
        } else {
            super.onBackPressed()
            // The screen shown after the pop may handle back itself.
            backPressedCallback = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? BackPressedCallback
        }
    }

    private fun defineNavigation() {
        // Sets the result code OnBoardingActivity expects after a launch through
        // getSignUpActivityFromOnBoarding.
        if (intent.getBooleanExtra(ONBOARDING, false)) setResult(OnBoardingActivity.RESULT_CODE)

        // The extras are checked independently; if both were set, register and then code entry
        // would be stacked over login, with code entry on top.
        if (intent.getBooleanExtra(PRIVACY, false))
            showFragment(REGISTER_FRAGMENT, addToBackStack = true, arguments = null)

        if (intent.getBooleanExtra(ENTER_CODE, false))
            showFragment(ENTER_CODE_FRAGMENT, addToBackStack = true, arguments = null)
    }

    private fun flush() {
        // Every entry showFragment adds is named AUTH_STACK, so popping that name inclusively
        // clears the history of the sign-up screens.
        supportFragmentManager.popBackStack(AUTH_STACK, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    // Indices: 1 register, 3 licence plate, 4 name, 5 login code, 6 login code sent, 7 login
    private fun showFragment(fragmentIndex: Int, addToBackStack: Boolean, arguments: Bundle?) {
        // Reset first so an unknown index leaves it null rather than pointing at the previous
        // screen.
        mCurrentFragment = null
        val beginTransaction = supportFragmentManager.beginTransaction()
        // Default animations; every listed branch overrides them with its own call.
        beginTransaction.setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
        when (fragmentIndex) {
            // Login, code entry and register slide vertically; the later steps (code sent, name,
            // licence) slide horizontally.
            LOGIN_FRAGMENT -> {
                mCurrentFragment = LoginFragment()
                beginTransaction.setCustomAnimations(
                    R.anim.slide_in_top,
                    R.anim.slide_out_bottom,
                    R.anim.slide_in_top,
                    R.anim.slide_out_bottom
                )

                // The nullable cast still throws ClassCastException if LoginFragment does not
                // implement BackPressedCallback.
                backPressedCallback = mCurrentFragment as BackPressedCallback?
            }

            ENTER_CODE_FRAGMENT -> {
                mCurrentFragment = LoginCodeFragment()
                beginTransaction.setCustomAnimations(
                    R.anim.slide_in_top,
                    R.anim.slide_out_bottom,
                    R.anim.slide_in_top,
                    R.anim.slide_out_bottom
                )

                backPressedCallback = mCurrentFragment as BackPressedCallback?
            }

            CODE_SENT_FRAGMENT -> {
                mCurrentFragment = LoginCodeSuccessFragment.newInstance()
                beginTransaction.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
                // Cleared so Back on this screen pops the stack instead of reaching the previous
                // screen's handler.
                backPressedCallback = null
            }

            REGISTER_FRAGMENT -> {
                mCurrentFragment = RegisterFragment()
                beginTransaction.setCustomAnimations(
                    R.anim.slide_in_top,
                    R.anim.slide_out_bottom,
                    R.anim.slide_in_top,
                    R.anim.slide_out_bottom
                )
                backPressedCallback = null
            }

            ADD_USER_NAME -> {
                // arguments is passed straight through; onAddUserName supplies null.
                mCurrentFragment = EditNameFragment.newInstance(arguments)
                beginTransaction.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )

                backPressedCallback = null
            }

            ADD_LICENCSE_FRAGMENT -> {
                // Receives the bundle from onAddLicencePlate, with "disabled" set to true.
                mCurrentFragment = LicenceFragment.newInstance(arguments)
                beginTransaction.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )

                backPressedCallback = mCurrentFragment as BackPressedCallback?
            }

            else -> return
        }

        // All entries share one name so flush can pop them together, and login is never added,
        // which keeps it as the base.
        if (addToBackStack) beginTransaction.addToBackStack(AUTH_STACK)
        // A fragment not yet added has a null tag, so screens are found by container id, as
        // onBackPressed does.
        beginTransaction.replace(R.id.fragmentContainer, mCurrentFragment!!, mCurrentFragment!!.tag)
        beginTransaction.commit()
    }

    private fun startMainActivity() {
        // Sync of ALL starts before the main tabs open, and finish removes sign-up from the task.
        SyncService.startSyncService(this, SyncService.ALL)
        MainTabActivity.navigateToMainTab(this)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        finish()
    }

    override fun onAddLicencePlate() {
        val bundle = Bundle()
        bundle.putBoolean("disabled", true)
        showFragment(ADD_LICENCSE_FRAGMENT, addToBackStack = true, arguments = bundle)
    }

    override fun onAddUserName() {
        showFragment(ADD_USER_NAME, addToBackStack = true, arguments = null)
    }

    override fun onCodeSent() {
        showFragment(CODE_SENT_FRAGMENT, addToBackStack = true, arguments = null)
    }

    override fun onEnterCode() {
        showFragment(ENTER_CODE_FRAGMENT, addToBackStack = true, arguments = null)
    }

    override fun onLicencePlateAdded() {
        startMainActivity()
    }

    /**
     * With flushBackStack the history is cleared first, and login then replaces the current screen
     * without a back-stack entry.
     */
    override fun onLoginClicked(flushBackStack: Boolean) {
        if (flushBackStack) flush()
        showFragment(LOGIN_FRAGMENT, addToBackStack = false, arguments = null)
    }

    override fun onNameUpdated(userModel: UserModel) {
        // A user with at least one plate goes straight to the main screen; a null or empty list
        // leads to the licence step.
        if (!userModel.licensePlates.isNullOrEmpty()) {
            startMainActivity()
        } else {
            onAddLicencePlate()
        }
    }

    override fun onRegisterClicked(flushStack: Boolean) {
        // After the optional flush, one more pop removes the top entry, so going from code entry
        // to register replaces code entry instead of stacking on it.
        if (flushStack) flush()
        supportFragmentManager.popBackStack()
        showFragment(REGISTER_FRAGMENT, addToBackStack = true, arguments = null)
    }

    override fun onShowTerms(termsData: TermsData) {
        // Unlike showFragment, this adds rather than replaces, so the current screen stays
        // underneath and Back pops only this entry, which is named differently from AUTH_STACK.
        supportFragmentManager
            .beginTransaction()
            .apply {
                val args = bundleOf(
                    "TermsData" to termsData,
                    "TermsDataBTN" to false
                )
                setReorderingAllowed(true)
                add(
                    R.id.fragmentContainer,
                    TermsDetailFragment::class.java,
                    args,
                    null
                )
                addToBackStack("TermsDetailFragment")
            }
            .commit()
    }

    override fun onUserRegistered(userModel: UserModel) {
        finish()
        startMainActivity()
    }

    companion object {
        const val ONBOARDING = "onboarding"
        const val PRIVACY = "privacy"
        const val ENTER_CODE = "code"
        const val AUTH_STACK = "ast"

        /**
         * The screen is started for a result with OnBoardingActivity.REQUEST_CODE, so the
         * onboarding screen receives the result code set in onCreate; a null popup is put as an
         * extra and reads back as null.
         */
        fun getSignUpActivityFromOnBoarding(context: Activity, wasAppPopupData: WasAppPopupData? = null) {
            Intent(context, SignUpActivity::class.java).apply {
                putExtra(ONBOARDING, true)
                putExtra(Consts.INTENT_WASAPP_POPUP_MODEL, wasAppPopupData)
                context.startActivityForResult(this, OnBoardingActivity.REQUEST_CODE)
            }
        }

        @JvmStatic
        fun getSignUpActivityIntent(context: Context) {
            Intent(context, SignUpActivity::class.java).apply {
                // NEW_TASK with CLEAR_TASK removes the existing activities in the task, leaves
                // sign-up as the only screen, and allows starting from a non-activity context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(this)
            }
        }

        @JvmStatic
        fun getSignUpActivityForCodeIntent(context: Context) {
            Intent(context, SignUpActivity::class.java).apply {
                // The ENTER_CODE extra makes defineNavigation stack code entry over login.
                putExtra(ENTER_CODE, true)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(this)
            }
        }

        fun getSignUpActivityIntentForRegistering(context: Context) {
            Intent(context, SignUpActivity::class.java).apply {
                // The PRIVACY extra makes defineNavigation stack register over login.
                putExtra(PRIVACY, true)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(this)
            }
        }
    }
}
