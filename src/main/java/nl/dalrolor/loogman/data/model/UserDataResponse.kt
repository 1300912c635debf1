/*
 * Gson fills these two lists from the JSON keys saving_options and spending_options in the user
 * data payload.
 */
package nl.dalrolor.loogman.data.model

import com.google.gson.annotations.SerializedName

data class UserDataResponse(
    @SerializedName("saving_options")
    val savingList: List<SavingModel>,
    @SerializedName("spending_options")
    val userSpendingList: List<WasactiesModel>
)
