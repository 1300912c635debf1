/*
 * Shows a popup built from a WasAppPopupData stored as a parcelable under DIALOG_DATA: an optional
 * image, a title, an HTML description, and either a list of action buttons or a lone close button.
 * onViewCreated reads that argument and hands it to setupView, which renders it through reload,
 * wires the close button and observes the view model's invoice-cancel and delete-account results.
 * A pressed button either dismisses and reports its type to dismissClick, starts a model call
 * behind a progress spinner, posts a fragment result, or navigates. The newInstance overloads
 * build the argument bundle and may also store the dismiss callback on the new instance.
 */
package nl.dalrolor.loogman.ui.dialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.dalrolor.loogman.LoogmanApp
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.ButtonStyle
import nl.dalrolor.loogman.data.model.ScreenActionType
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.databinding.DialogFragmentWasappBinding
import nl.dalrolor.loogman.ui.base.BaseNavigatableActivity
import nl.dalrolor.loogman.ui.invoicePayments.ButtonViewHolder
import nl.dalrolor.loogman.ui.main.MainTabActivity
import nl.dalrolor.loogman.ui.splash.SplashActivity
import nl.dalrolor.loogman.ui.views.SimpleItemDecorator
import nl.dalrolor.loogman.utils.FragmentResult
import nl.dalrolor.loogman.utils.adapters.SimpleRecyclerViewAdapter
import nl.dalrolor.loogman.utils.createBundle
import nl.dalrolor.loogman.utils.ext.dp
import nl.dalrolor.loogman.utils.ext.makeVisibleOrGone
import nl.dalrolor.loogman.utils.ext.makeVisibleOrInvisible
import nl.dalrolor.loogman.utils.ext.setLockableOnClickListener
import nl.dalrolor.loogman.utils.ext.toHTML

@AndroidEntryPoint
class WasAppDialogFragment : Hilt_WasAppDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: DialogFragmentWasappBinding? = null
    /**
     * Receives the action type when an OK, RETRY or CLOSE button or the close button is pressed.
     * It is kept only in this field, never in the arguments bundle, and stays null unless a
     * newInstance overload sets it.
     */
    private var dismissClick: ((ScreenActionType) -> Unit)? = null

    @Inject
    lateinit var picasso: Picasso

    val model: WasAppDialogModel by viewModels()

    /**
     * Throws if read outside the view lifecycle, because _binding is null there.
     */
    private val binding get() = _binding!!

    /**
     * Built once from dimension resources on first use. setupView adds it to the button list on
     * top of the dp-based decoration that reload adds, so the list carries both.
     */
    private val marginDecoration: SimpleItemDecorator by lazy {
        SimpleItemDecorator(
            this@WasAppDialogFragment.resources
                .getDimension(R.dimen.default_margin_component).toInt(),
            this@WasAppDialogFragment.resources
                .getDimension(R.dimen.default_buttons_decoration_vertical_margin).toInt()
        )
    }

    /**
     * Always hides the progress spinner first, so the content becomes visible again whenever data
     * is shown. The image loads and is shown only for a non-null, non-empty URL; otherwise the
     * image view is gone.
     */
    private fun reload(binding: DialogFragmentWasappBinding, data: WasAppPopupData) {
        showProgress(false)
        if (!data.imageUrl.isNullOrEmpty()) {
            picasso.load(data.imageUrl).into(binding.wasappImageView)
        }
        binding.wasappImageView.makeVisibleOrGone(!data.imageUrl.isNullOrEmpty())
        binding.wasappDialogTitle.text = data.title
        binding.dialogDescription.text = data.text.toHTML()

        val manager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val buttons = data.buttons

        // With no buttons, the list is left without a layout manager or adapter, and setupView
        // shows the close button in its place.
        if (!buttons.isNullOrEmpty()) {
            binding.dialogButtonList.layoutManager = manager
            binding.dialogButtonList.addItemDecoration(
                SimpleItemDecorator(
                    requireContext().dp(16f).toInt(),
                    requireContext().dp(8f).toInt()
                )
            )

            binding.dialogButtonList.adapter =
                SimpleRecyclerViewAdapter(
                    data.buttons,
                    // Buttons are identified by their hash code
                    { hashCode().toLong() },
                    { parent: ViewGroup ->
                        ButtonViewHolder(parent) { action ->
                            if (action != null) {
                                // A non-null action is dispatched on its type, and every branch
                                // except the two model calls closes the dialog first.
                                when (action.type) {
                                    // Dismissing happens before the callback, so the callback runs
                                    // with the dialog already closing.
                                    ScreenActionType.OK, ScreenActionType.RETRY, ScreenActionType.CLOSE -> {
                                        dismiss()
                                        dismissClick?.invoke(action.type)
                                    }
                                    // The dialog stays open with a spinner, and the
                                    // onCancelInvoicing observer in setupView closes it once the
                                    // model reports back.
                                    ScreenActionType.INVOICE_PAYMENT_CANCEL_REQUEST -> {
                                        showProgress(true)
                                        model.cancelInvoicePayments()
                                    }
                                    // As with invoice cancelling, the result arrives through the
                                    // onDeleteAccount observer.
                                    ScreenActionType.DELETE_ACCOUNT -> {
                                        showProgress(true)
                                        model.deleteAccount()
                                    }
                                    // Posts deleteAccountFinalScreenData under "DELETE_ACCOUNT".
                                    // That data's destructive button carries DELETE_ACCOUNT, which
                                    // the branch above handles when that data is shown in this
                                    // dialog.
                                    ScreenActionType.DELETE_ACCOUNT_PREPARATION -> {
                                        dismiss()
                                        setFragmentResult(
                                            "DELETE_ACCOUNT",
                                            bundleOf(DIALOG_DATA to deleteAccountFinalScreenData)
                                        )
                                    }
                                    else -> {
                                        dismiss()
                                        // Inside a BaseNavigatableActivity the action goes to its
                                        // navigate. In any other host it goes through
                                        // MainTabActivity.navigateToMainTab.
                                        if (requireActivity() is BaseNavigatableActivity) {
                                            (requireActivity() as BaseNavigatableActivity).navigate(
                                                action
                                            )
                                        } else {
                                            MainTabActivity.navigateToMainTab(requireContext(), action)
                                        }
                                    }
                                }
                            } else {
                                // A button without an action just closes the dialog.
                                dismiss()
                            }
                        }
                    }
                )
        }
    }

    private fun setupView(data: WasAppPopupData) {
        reload(binding, data)
        // The two visibility checks use opposite conditions, so exactly one of the close button
        // and the button list is visible.
        binding.dialogCloseButton.makeVisibleOrGone(data.buttons.isNullOrEmpty())
        binding.dialogButtonList.makeVisibleOrGone(!data.buttons.isNullOrEmpty())
        binding.dialogButtonList.addItemDecoration(marginDecoration)
        // Reports CLOSE to the callback, then dismisses, then posts FragmentResult.OK under
        // REQUEST_CODE so a host can react through either channel.
        binding.dialogCloseButton.setLockableOnClickListener {
            dismissClick?.invoke(ScreenActionType.CLOSE)
            dismiss()
            setFragmentResult(REQUEST_CODE, createBundle(FragmentResult.OK))
        }

        // These observers are bound to viewLifecycleOwner and stop receiving once the view is
        // destroyed.
        model.onCancelInvoicing.observe(viewLifecycleOwner) { result ->
            dismiss()
            setFragmentResult(
                    "INVOICE_PAYMENT_INFO",
                    bundleOf(DIALOG_DATA to result)
                )
        }

        // finishAffinity closes this activity and the ones below it in the task before the splash
        // screen starts with the delete result.
        model.onDeleteAccount.observe(viewLifecycleOwner) { result ->
            dismiss()
            requireActivity().finishAffinity()
            startActivity(SplashActivity.getSplashIntent(requireContext(), result))
        }
    }

    /**
     * Invisible keeps the content's space in the layout, so the dialog does not shrink while the
     * spinner, which uses gone, is shown.
     */
    internal fun showProgress(show: Boolean) {
        binding.dialogContentGroup.makeVisibleOrInvisible(!show)
        binding.dialogProgress.makeVisibleOrGone(show)
    }

    /**
     * A fresh object is built on each read from string resources, so it needs the fragment
     * attached. It has a primary cancel button without an action, which only closes the dialog,
     * and a destructive delete button.
     */
    internal val deleteAccountFinalScreenData: WasAppPopupData
        get() = WasAppPopupData(
            title = getString(R.string.delete_account),
            text = getString(R.string.delete_account_second_text),
            buttons = listOf(
                ViewComponent.ButtonViewComponent(
                    title = getString(R.string.cancel),
                    style = ButtonStyle.PRIMARY
                ),
                ViewComponent.ButtonViewComponent(
                    title = getString(R.string.delete_account),
                    style = ButtonStyle.DESTRUCTIVE,
                    action = Action(ScreenActionType.DELETE_ACCOUNT)
                )
            )
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate, before the dialog is created, so the title-less custom style takes
        // effect.
        setStyle(STYLE_NO_TITLE, R.style.WasAppDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentWasappBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold views after they are destroyed, and any later
        // binding access fails fast.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments are an error. If arguments exist but hold no WasAppPopupData under
        // DIALOG_DATA, setupView is skipped and only the bare layout shows. From API 33 the typed
        // getParcelable is used; older versions use the deprecated call with a safe cast.
        if (arguments == null) {
            throw IllegalArgumentException("Dialog data should be provided")
        }

        ((
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                requireArguments()
                    .getParcelable(DIALOG_DATA, WasAppPopupData::class.java)
            else
                @Suppress("DEPRECATION") (requireArguments().getParcelable(DIALOG_DATA) as? WasAppPopupData)
            )
                ?.let { setupView(it) })
    }

    companion object {

        /**
         * DIALOG_DATA is the key both for this dialog's argument and for the data in the results
         * it posts. REQUEST_CODE is the result key used by the close button.
         */
        const val DIALOG_DATA = "dialogData"
        const val REQUEST_CODE = "request_code"

        const val TAG = "wasAppDialog"

        /**
         * Leaves dismissClick null, so button presses report only through fragment results or
         * navigation.
         */
        fun newInstance(data: WasAppPopupData): WasAppDialogFragment =
            WasAppDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DIALOG_DATA, data)
                }
            }

        fun newInstance(
            data: WasAppPopupData,
            onDismissClick: ((ScreenActionType) -> Unit)? = null
        ): WasAppDialogFragment =
            WasAppDialogFragment().apply {
                dismissClick = onDismissClick
                arguments = Bundle().apply {
                    putParcelable(DIALOG_DATA, data)
                }
            }

        fun newInstance(
            title: String,
            text: String,
            buttonText: String,
            actionType: ScreenActionType,
            onDismissClick: ((ScreenActionType) -> Unit)? = null
        ): WasAppDialogFragment {
            // Starts from the default popup data taken from the application instance and replaces
            // its title, text and buttons with one button carrying the given action type.
            val data = WasAppPopupData.getDefault(LoogmanApp.get()).copy(
                title = title,
                text = text,
                buttons = listOf(
                    ViewComponent.ButtonViewComponent(
                        title = buttonText,
                        action = Action(actionType)
                    )
                )
            )

            return newInstance(data, onDismissClick)
        }

        fun newInstance(
            context: Context,
            title: Int,
            text: Int,
            buttonText: Int,
            actionType: ScreenActionType,
            onDismissClick: ((ScreenActionType) -> Unit)? = null
        ): WasAppDialogFragment {
            // Does the same as the string overload, but resolves title, text and button label from
            // resource ids with the given context.
            val data = WasAppPopupData.getDefault(context).copy(
                title = context.getString(title),
                text = context.getString(text),
                buttons = listOf(
                    ViewComponent.ButtonViewComponent(
                        title = context.getString(buttonText),
                        action = Action(actionType)
                    )
                )
            )

            return newInstance(data, onDismissClick)
        }

        fun newInstance(
            context: Context,
            title: Int,
            text: Int,
            onDismissClick: ((ScreenActionType) -> Unit)? = null
        ): WasAppDialogFragment {
            // Only the title and text are replaced, so the buttons come unchanged from
            // WasAppPopupData.getDefault.
            val data = WasAppPopupData.getDefault(context).copy(
                title = context.getString(title),
                text = context.getString(text)
            )

            return newInstance(data, onDismissClick)
        }
    }
}
