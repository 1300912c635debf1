/*
 * A compound view that inflates its layout into itself and, during construction, fills in the
 * terms title and description and a vertical list of terms from the injected repo. Each row is an
 * InfoTermsButtonViewHolder, and its clicks are forwarded to clickListener.
 */
package nl.dalrolor.loogman.ui.main.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.TermsData
import nl.dalrolor.loogman.data.repo.terms.TermsRepo
import nl.dalrolor.loogman.databinding.InfoTermsLayoutBinding
import nl.dalrolor.loogman.ui.views.SimpleItemDecorator
import nl.dalrolor.loogman.utils.adapters.SimpleRecyclerViewAdapter

@AndroidEntryPoint
class InfoTermsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Hilt_InfoTermsView(context, attrs, defStyle) {
    /**
     * attachToRoot is true, so the inflated layout becomes this view's child, and it exists before
     * the init block uses it.
     */
    val binding =
        InfoTermsLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This is read at click time, not at construction, so a listener set after the view is built,
     * as InfoFragment does, still gets the clicks; while it is null, clicks do nothing.
     */
    var clickListener: ((TermsData) -> Unit)? = null

    @Inject
    lateinit var repo: TermsRepo

    /**
     * Pixel dimensions are truncated by toInt, so 16.5 becomes 16.
     */
    private val marginDecoration: SimpleItemDecorator by lazy {
        SimpleItemDecorator(
            resources.getDimension(R.dimen.default_margin_component).toInt(),
            resources.getDimension(R.dimen.default_half_margin_component).toInt()
        )
    }

    init {
        binding.run {
            termsTitleTv.setText(R.string.accepts_terms_toolbar_title)
            termsDescrTv.setText(R.string.accepts_terms_descr)
            with(termsRv) {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(marginDecoration)
                // The list is read from repo once, during construction, and TermsKeyFunction gives
                // each row its key.
                adapter = SimpleRecyclerViewAdapter(
                    repo.getInfoTerms(),
                    TermsKeyFunction
                ) { viewGroup ->
                    InfoTermsButtonViewHolder(viewGroup) { term -> clickListener?.invoke(term) }
                }
            }
        }
    }


}
