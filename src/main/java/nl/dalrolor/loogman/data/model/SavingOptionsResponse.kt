/*
 * Wraps the saving_options JSON array as a list of SparenModel.
 */
package nl.dalrolor.loogman.data.model

import com.google.gson.annotations.SerializedName

data class SavingOptionsResponse(

    @SerializedName("saving_options")
    val savingList: List<SparenModel>

)
