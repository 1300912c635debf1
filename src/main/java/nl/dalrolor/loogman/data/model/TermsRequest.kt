/*
 * Gson request body that pairs a user id with string-keyed agreed flags.
 */
package nl.dalrolor.loogman.data.model

import com.google.gson.annotations.SerializedName

data class TermsRequest(
    @SerializedName("user_id")
    var userId: Long,
    @SerializedName("agreed")
    var agreed: Map<String, Boolean>,
)
