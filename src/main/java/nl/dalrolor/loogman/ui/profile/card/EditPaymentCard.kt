/*
 * A fragment that shows a payment card text field and hands the edited value back to the screen
 * that opened it. The field is filled through the view model's cardLiveData. Pressing the next
 * button trims the text, posts it as a fragment result under the "card" key and then navigates
 * back. The view binding exists only between onCreateView and onDestroyView.
 */
package nl.dalrolor.loogman.ui.profile.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.databinding.FragmentEditCardBinding

@AndroidEntryPoint
class EditPaymentCard : Hilt_EditPaymentCard(), CardEditCallback {

    companion object {
        const val CARD = "card"
    }

    private var _binding: FragmentEditCardBinding? = null
    private val binding: FragmentEditCardBinding
        get() = _binding!!

    init {
        configureFragment {
            toolBarVisible = true
            title = R.string.payment_card_title
            layout = R.layout.fragment_edit_card
        }
    }

    val model: EditCardViewModel by viewModels()

    override fun onCardEdit() {
        val enteredText = binding.cardLay.cardEditText.text.toString()
        val trimmedText = enteredText.trim()
        // Listeners registered for the "card" request key receive the trimmed text, for example "
        // 1234 " arrives as "1234".
        setFragmentResult(CARD, bundleOf(CARD to trimmedText))
        requireActivity().onBackPressed()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result of super is asserted non-null before binding, so a null view crashes here.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        _binding = FragmentEditCardBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references so the fragment does not hold a destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setTitle(R.string.payment_card_title)
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color_on_background))

        binding.nextBtn.setOnClickListener {
            onCardEdit()
        }

        model.cardEditedEvent.observe(viewLifecycleOwner) {
            requireActivity().onBackPressed()
        }
        model.cardLiveData.observe(viewLifecycleOwner) { text ->
            binding.cardLay.cardEditText.setText(text)
        }
        // This is posted after the view model's own load, so the argument wins. With no "card"
        // argument the field ends up empty, even if the repository holds a card.
        model.cardLiveData.postValue(arguments?.getString("card").orEmpty())
    }
}
