/*
 * Shows a dialog for entering a redeem code, driven by a Hilt-provided view model whose state flow
 * chooses which Compose screen is drawn. While the state is not success, the entry screen sends
 * text edits and submit presses to the view model. Once success arrives, a result dialog built
 * from that state replaces the form. Cancel and the result's action both close the fragment.
 */
package nl.dalrolor.loogman.ui.profile.redeemCode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.ui.dialog.compose.WasAppDialogScreen
import nl.dalrolor.loogman.ui.theme.WasAppTheme

@AndroidEntryPoint
class RedeemCodeDialogFragment : Hilt_RedeemCodeDialogFragment() {

    private val viewModel by viewModels<RedeemCodeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, or the title and theme
        // are not applied.
        setStyle(STYLE_NO_TITLE, R.style.WasAppDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            WasAppTheme {
                // Collection pauses while the lifecycle is below STARTED, so state is only read
                // while the dialog is visible.
                val state by viewModel.state.collectAsStateWithLifecycle()

                with(state) {
                    if (this !is RedeemCodeState.SuccessState) {
                        RedeemCodeScreen(
                            state = this,
                            onCodeChange = viewModel::onCodeChanged,
                            onSubmit = viewModel::onSubmit,
                            onCancel = {
                                dismiss()
                            }
                        )
                    } else {
                        // dialogScreenState resolves here because the smart cast makes this a
                        // SuccessState.
                        WasAppDialogScreen(
                            state = dialogScreenState,
                            onActionClicked = { dismiss() }
                        )
                    }
                }
            }
        }
    }
}
