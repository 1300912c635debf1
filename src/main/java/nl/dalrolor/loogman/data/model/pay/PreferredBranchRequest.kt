/*
 * Request body that Gson writes as one preferred_branch field.
 */
package nl.dalrolor.loogman.data.model.pay

import com.google.gson.annotations.SerializedName

data class PreferredBranchRequest(
    @SerializedName("preferred_branch") val branchId: Int,
)
