/*
 * Gson reads the same spending_options key here, but into UserSpendingModel entries.
 */
package nl.dalrolor.loogman.data.model

import com.google.gson.annotations.SerializedName

data class SpendingUserOptionsResponse(
    @SerializedName("spending_options")
    val userSpendingList:List<UserSpendingModel>
)
