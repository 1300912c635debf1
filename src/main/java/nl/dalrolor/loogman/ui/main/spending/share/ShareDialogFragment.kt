/*
 * Shows a voucher sharing prompt as a Compose dialog and turns its button presses into view model
 * calls, fragment results or dismissal. newInstance stores the spending option id and the popup
 * content in the fragment arguments, keyed by ID and POP_UP. onCreateView renders the view model's
 * state through WasAppDialogScreen and passes each clicked Action to onActionClicked.
 */
package nl.dalrolor.loogman.ui.main.spending.share

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import nl.dalrolor.loogman.LoogmanApp
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.ButtonStyle
import nl.dalrolor.loogman.data.model.ScreenActionType
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.ui.dialog.compose.WasAppDialogScreen
import nl.dalrolor.loogman.ui.dialog.compose.WasAppDialogScreenState
import nl.dalrolor.loogman.ui.theme.WasAppTheme
import nl.dalrolor.loogman.utils.FragmentResult
import nl.dalrolor.loogman.utils.createBundle

@AndroidEntryPoint
class ShareDialogFragment : Hilt_ShareDialogFragment() {

    internal val viewModel by viewModels<ShareDialogViewModel>()

    /**
     * OK starts sharing in the view model. SHARE_NATIVE sends a result under REQ_KEY and leaves
     * the dialog open. Every other type, and a null action, dismisses the dialog.
     */
    internal fun onActionClicked(it: Action?) {
        if (it != null) {
            when (it.type) {
                ScreenActionType.OK -> viewModel.share()
                ScreenActionType.SHARE_NATIVE -> {
                    // The result bundle carries the OK marker plus the view model's share data,
                    // stored under the same POP_UP key that holds the popup data in the arguments.
                    val bundle = FragmentResult.OK.createBundle().apply {
                        putString(POP_UP, viewModel.shareData.value)
                    }
                    setFragmentResult(REQ_KEY, bundle)
                }
                else -> {
                    dismiss()
                }
            }
        } else {
            dismiss()
        }
    }

    /**
     * The unchecked cast throws ClassCastException if the state value is not a
     * WasAppDialogScreenState.
     */
    private fun selectDialogState(viewState: State<*>): WasAppDialogScreenState =
        viewState.value as WasAppDialogScreenState


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it belongs in onCreate.
        // STYLE_NO_TITLE removes the window's title area.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WasAppDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED,
            // and each new state recomposes the dialog.
            setContent {
                WasAppTheme {
                    WasAppDialogScreen(
                       state = selectDialogState(viewState = viewModel.state.collectAsStateWithLifecycle()),
                        onActionClicked = ::onActionClicked
                    )
                }
            }
        }

    companion object {

        const val TAG = "ShareVoucherDialog"
        const val REQ_KEY = "share"
        /**
         * ID holds the spending option id as a Long argument.
         */
        const val ID = "ID"
        const val POP_UP = "wasData"

        /**
         * All strings are resolved once, here, from the given context, which defaults to the
         * application instance. The OK button maps to ScreenActionType.OK and the close button to
         * CLOSE, which falls into the dismiss branch.
         */
        fun newInstance(context: Context = LoogmanApp.get(), spendingOptionId: Long): ShareDialogFragment =
            ShareDialogFragment()
                .apply {
                    arguments = Bundle().apply {
                        putLong(ID, spendingOptionId)
                        putParcelable(
                            POP_UP, WasAppPopupData(
                                title = context.getString(R.string.share_voucher),
                                text = context.getString(R.string.share_voucher_description),
                                buttons = listOf(
                                    ViewComponent.ButtonViewComponent(
                                        title = context.getString(R.string.share_voucher_button_ok),
                                        style = ButtonStyle.PRIMARY,
                                        action = Action(ScreenActionType.OK)
                                    ),
                                    ViewComponent.ButtonViewComponent(
                                        title = context.getString(R.string.share_voucher_button_close),
                                        style = ButtonStyle.SECONDARY,
                                        action = Action(ScreenActionType.CLOSE)
                                    )
                                ),
                            ))
                    }
                }
    }
}
