/*
 * Request body whose branch id Gson serializes under the preferred_branch key.
 */
package nl.dalrolor.loogman.data.model

import com.google.gson.annotations.SerializedName

data class PreferredBranchRequest(
    @SerializedName("preferred_branch") val branchId: Int,
)
