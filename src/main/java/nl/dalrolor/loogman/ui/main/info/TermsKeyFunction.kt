/*
 * Derives a list key for each TermsData by widening its hashCode to Long.
 */
package nl.dalrolor.loogman.ui.main.info

import nl.dalrolor.loogman.data.model.TermsData

internal object TermsKeyFunction : (TermsData) -> Long {
    override operator fun invoke(terms: TermsData): Long = terms.hashCode().toLong()
}
