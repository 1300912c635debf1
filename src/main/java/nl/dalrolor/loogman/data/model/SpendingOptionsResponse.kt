/*
 * Gson fills spendingList from the JSON key spending_options.
 */
package nl.dalrolor.loogman.data.model

import com.google.gson.annotations.SerializedName

data class SpendingOptionsResponse(
        @SerializedName("spending_options")
        val spendingList: List<WasactiesModel>)
