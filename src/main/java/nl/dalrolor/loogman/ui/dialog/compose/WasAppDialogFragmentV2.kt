/*
 * Shows a pop-up notice, drawn with Compose, for the WasAppPopupData a factory method stores in
 * the fragment's arguments under DIALOG_DATA, and acts on the buttons the user taps. The view
 * model, obtained through viewModels(), supplies the state that WasAppDialogScreen draws, and each
 * click is routed to navigate. navigate either closes the dialog and reports back through the
 * stored dismiss callback or a fragment result, or hands work to the view model. The view model's
 * onCancelInvoicing and onDeleteAccount flows, collected while the dialog is STARTED, then close
 * it and pass the resulting popup data on.
 */
package nl.dalrolor.loogman.ui.dialog.compose

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import nl.dalrolor.loogman.LoogmanApp
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.ButtonStyle
import nl.dalrolor.loogman.data.model.ScreenActionType
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.ui.base.BaseNavigatableActivity
import nl.dalrolor.loogman.ui.main.MainTabActivity
import nl.dalrolor.loogman.ui.splash.SplashActivity
import nl.dalrolor.loogman.ui.theme.WasAppTheme
import nl.dalrolor.loogman.utils.FragmentResult
import nl.dalrolor.loogman.utils.createBundle

/**
 * Dialog fragment. It is used to show the pop-up notices to users.
 * It has onDismiss call back functionality used to perform the callback when user close the pop-up.
 */
@AndroidEntryPoint
class WasAppDialogFragmentV2 : Hilt_WasAppDialogFragmentV2() {
    /**
     * Set only by factory overloads that take onDismissClick, and held as a plain field rather
     * than in arguments. It is invoked for OK, RETRY and CLOSE actions and for a tap on a button
     * without an action, which is reported as CLOSE.
     */
    private var dismissClick: ((ScreenActionType) -> Unit)? = null
    val viewModel: WasAppDialogModelV2 by viewModels()

    /**
     * Builds the second, final confirmation of account deletion: a primary cancel button built
     * without an action, and a destructive button whose DELETE_ACCOUNT action makes navigate call
     * viewModel.deleteAccount.
     */
    private fun getDeleteAccountFinalScreenData(): WasAppPopupData {
        return WasAppPopupData(
            title = getString(R.string.delete_account),
            text = getString(R.string.delete_account_second_text),
            buttons = listOf(
                ViewComponent.ButtonViewComponent(title = getString(R.string.cancel), style = ButtonStyle.PRIMARY),
                ViewComponent.ButtonViewComponent(title = getString(R.string.delete_account), style = ButtonStyle.DESTRUCTIVE, action = Action(ScreenActionType.DELETE_ACCOUNT))
            )
        )
    }

    /**
     * Dispatches a tapped button's action. Most branches dismiss first, but the invoice-cancel and
     * delete-account branches leave the dialog open until the view model emits a result.
     */
    private fun navigate(action: Action?) {
        if (action != null) {
            when (action.type) {
                ScreenActionType.OK, ScreenActionType.RETRY, ScreenActionType.CLOSE -> {
                    dismiss()
                    dismissClick?.invoke(action.type)
                }
                // Reports logout to whatever listens for the "LOGOUT" result key, with
                // FragmentResult.OK as the payload.
                ScreenActionType.LOGOUT -> {
                    dismiss()
                    setFragmentResult("LOGOUT", createBundle(FragmentResult.OK))
                }
                // No dismiss here: onCancelInvoicing closes the dialog once the view model emits
                // on onCancelInvoicing.
                ScreenActionType.INVOICE_PAYMENT_CANCEL_REQUEST -> {
                    viewModel.cancelInvoicePayments()
                }
                // First deletion step: closes this dialog and passes the final-confirmation popup
                // to the listener on "DELETE_ACCOUNT", stored under DIALOG_DATA.
                ScreenActionType.DELETE_ACCOUNT_PREPARATION -> {
                    dismiss()
                    setFragmentResult("DELETE_ACCOUNT", bundleOf(DIALOG_DATA to getDeleteAccountFinalScreenData()))
                }
                // Closing is left to onDeleteAccount, which runs when the view model emits on
                // onDeleteAccount.
                ScreenActionType.DELETE_ACCOUNT -> {
                    viewModel.deleteAccount()
                }
                else -> {
                    // Any other action type is treated as navigation. It goes to the hosting
                    // activity when that activity can navigate, and otherwise to the main tab
                    // screen.
                    dismiss()
                    if (requireActivity() is BaseNavigatableActivity) {
                        (requireActivity() as BaseNavigatableActivity).navigate(action)
                    } else {
                        MainTabActivity.navigateToMainTab(requireContext(), action)
                    }
                }
            }
        } else {
            // A button with no action behaves like CLOSE.
            dismiss()
            dismissClick?.invoke(ScreenActionType.CLOSE)
        }
    }

    private fun onCancelInvoicing(popup: WasAppPopupData?) {
        dismiss()
        setFragmentResult("INVOICE_PAYMENT_INFO", bundleOf(DIALOG_DATA to popup))
    }

    /**
     * finishAffinity closes the activities of the current task before the splash screen starts,
     * and the splash screen receives the popup data.
     */
    private fun onDeleteAccount(popupData: WasAppPopupData?) {
        dismiss()
        requireActivity().finishAffinity()
        startActivity(SplashActivity.getSplashIntent(requireContext(), popupData))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, so it belongs in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.WasAppDialog)
        // Collection stops when the fragment drops below STARTED and restarts on the next start,
        // so results are not handled while the dialog is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collect suspends until its flow ends, so the first collection runs in its own
                // coroutine; otherwise the onDeleteAccount collection below would not be reached.
                launch {
                    viewModel.onCancelInvoicing.collect {
                        onCancelInvoicing(it)
                    }
                }
                viewModel.onDeleteAccount.collect {
                    onDeleteAccount(it)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog's content is a ComposeView; collectAsStateWithLifecycle recomposes the screen
        // whenever the view model's state changes while the view is active.
        return ComposeView(requireContext()).apply {
            setContent {
                WasAppTheme {
                    WasAppDialogScreen(state = viewModel.state.collectAsStateWithLifecycle().value, onActionClicked = ::navigate)
                }
            }
        }
    }

    companion object {
        const val DIALOG_DATA = "dialogData"
        const val REQUEST_CODE = "request_code"
        const val TAG = "wasAppDialog"

        /**
         * Get pop-up with a single button that triggers [actionType]
         */
        fun newInstance(
            context: Context,
            @StringRes title : Int,
            @StringRes text : Int,
            @StringRes buttonText : Int,
            actionType : ScreenActionType,
            onDismissClick: ((ScreenActionType) -> Unit)? = null
        ): WasAppDialogFragmentV2 {
            // Starts from the default popup and replaces only title, text and buttons, so every
            // other field keeps its default value.
            val data = WasAppPopupData.getDefault(context).copy(
                title = context.getString(title),
                text = context.getString(text),
                buttons = listOf(
                    ViewComponent.ButtonViewComponent(title = context.getString(buttonText), action = Action(actionType))
                )
            )
            val bundle = Bundle().apply {
                putParcelable(DIALOG_DATA, data)
            }
            return WasAppDialogFragmentV2().apply {
                arguments = bundle
                dismissClick = onDismissClick
            }
        }

        /**
         * Get informative pop-up with the given title and text
         */
        fun newInstance(
            context: Context,
            @StringRes title : Int,
            @StringRes text : Int,
            showLocalImage: Boolean = false,
            onDismissClick: ((ScreenActionType) -> Unit)? = null
        ): WasAppDialogFragmentV2 {
            // Only title and text are replaced, so the buttons are whatever the default popup
            // provides.
            val data = WasAppPopupData.getDefault(context).copy(
                title = context.getString(title),
                text = context.getString(text)
            )
            val bundle = Bundle().apply {
                putParcelable(DIALOG_DATA, data)
            }
            return WasAppDialogFragmentV2().apply {
                arguments = bundle
                dismissClick = onDismissClick
            }
        }


        /**
         * Get pop-up with a single button that triggers [actionType]
         */
        fun newInstance(
            title : String,
            text : String,
            buttonText : String,
            actionType : ScreenActionType,
            onDismissClick: ((ScreenActionType) -> Unit)? = null
        ): WasAppDialogFragmentV2 {
            // Having no Context parameter, it takes the application instance from LoogmanApp.get()
            // to build the default popup.
            val data = WasAppPopupData.getDefault(LoogmanApp.get()).copy(
                title = title,
                text = text,
                buttons = listOf(
                    ViewComponent.ButtonViewComponent(title = buttonText, action = Action(actionType))
                )
            )
            val bundle = Bundle().apply {
                putParcelable(DIALOG_DATA, data)
            }
            return WasAppDialogFragmentV2().apply {
                arguments = bundle
                dismissClick = onDismissClick
            }
        }

        /**
         * Leaves dismissClick null. A call with only data resolves here rather than to the next
         * overload, because Kotlin prefers the candidate that needs no default arguments.
         */
        fun newInstance(
            data: WasAppPopupData
        ): WasAppDialogFragmentV2 {
            val bundle = Bundle().apply {
                putParcelable(DIALOG_DATA, data)
            }
            return WasAppDialogFragmentV2().apply {
                arguments = bundle
            }
        }

        /**
         * Same as the previous overload, but it also stores the optional dismiss callback.
         */
        fun newInstance(
            data: WasAppPopupData,
            onDismissClick: ((ScreenActionType) -> Unit)? = null
        ): WasAppDialogFragmentV2 {
            val bundle = Bundle().apply {
                putParcelable(DIALOG_DATA, data)
            }
            return WasAppDialogFragmentV2().apply {
                arguments = bundle
                dismissClick = onDismissClick
            }
        }
    }
}
