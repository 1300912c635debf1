/*
 * Server reply that carries a message and the list of TermsData entries.
 */
package nl.dalrolor.loogman.data.model

import com.google.gson.annotations.SerializedName

data class TermsResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("terms")
    val terms: List<TermsData>,
)

/**
 * True when no entry marked showInTermsUpdate is still unaccepted, so an empty list also yields
 * true.
 */
fun TermsResponse.isAllPoliciesAccepted(): Boolean {
    return terms.filter { it.showInTermsUpdate }.filterNot { it.accepted }.isEmpty()
}
