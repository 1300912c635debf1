/*
 * Screen for entering a birth date in a masked text field and handing it to BirthDatePresenter
 * when the next button or a menu item is pressed. The presenter is injected, attached in onStart
 * and detached in onStop, so callbacks such as onUserLoaded and onUserUpdated come through while
 * the fragment is started. When the arguments set IS_FORM, the field is prefilled from DATE and a
 * successful submit is returned to the caller as a fragment result. Errors are shown in a
 * WasAppDialogFragment.
 */
package nl.dalrolor.loogman.ui.profile.birthDate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.redmadrobot.inputmask.MaskedTextChangedListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.databinding.FragmentEditBirhtdateBinding
import nl.dalrolor.loogman.ui.base.BaseFragment
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment
import timber.log.Timber

@AndroidEntryPoint
class BirthDateFragment : Hilt_BirthDateFragment(), BirthDateView {

    private var _binding: FragmentEditBirhtdateBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it after _binding is cleared
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentEditBirhtdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Inject
    lateinit var presenter: BirthDatePresenter


    companion object {
        /**
         * The bundle is empty, so IS_FORM reads false and the screen runs in profile-update mode.
         */
        fun newInstance(): BirthDateFragment {
            val args = Bundle()
            val fragment = BirthDateFragment()
            fragment.arguments = args
            return fragment
        }
        const val IS_FORM = "is_form"
        const val DATE = "date"
    }

    interface DateEditCallback {
        fun onEditBirthDate(date: String?)
    }

    override fun showProgress(show: Boolean) {
        binding.nextBtn.showProgress(show)
    }

    override fun setToolbarTitle() {
        toolbar.setTitle(R.string.birhdate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mask = getString(R.string.date_mask)

        // The value listener only logs the extracted value and whether the mask is filled; the
        // date submitted later is the formatted field text, trimmed, not the extracted value.
        val listener = MaskedTextChangedListener(mask, false, binding.birthLay.birthEditText, null, object : MaskedTextChangedListener.ValueListener{
            override fun onTextChanged(maskFilled: Boolean, extractedValue: String) {
                Timber.d("extracted $extractedValue")
                Timber.d("extracted $maskFilled")
            }
        })

        binding.birthLay.birthEditText.addTextChangedListener(listener)
        // The same listener is registered as both text watcher and focus listener.
        binding.birthLay.birthEditText.onFocusChangeListener = listener

        binding.nextBtn.setOnClickListener { updateBirthday() }

        // isForm is set here, before onStart attaches the presenter, so attachView already knows
        // not to overwrite the prefilled DATE with the stored user date.
        if (arguments != null && requireArguments().getBoolean(IS_FORM)) {
            presenter.isForm = requireArguments().getBoolean(IS_FORM)
            binding.birthLay.birthEditText.setText(requireArguments().getString(DATE, ""))
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        // Every menu item submits through the same path as the next button.
        binding.nextBtn.performClick()
        return true
    }

    override fun onNavigationClicked() {
        activity?.onBackPressed()
    }

    override fun onUserLoaded(birthDate: String?) {
        binding.birthLay.birthEditText.setText(birthDate)
    }

    override fun onUserUpdated(date: String) {
        // Only form mode sends the date back under key "date"; in both modes the screen then
        // closes.
        if (presenter.isForm)
            setFragmentResult("date", bundleOf("date" to date))
        activity?.onBackPressed()
    }

    override fun onError(wasAppPopupData: WasAppPopupData) {
        WasAppDialogFragment.newInstance(wasAppPopupData).show(childFragmentManager, "wasAppDialog")
    }

    private fun updateBirthday() {
        presenter.updateBirthDay(binding.birthLay.birthEditText.text.toString().trim())
    }

}
