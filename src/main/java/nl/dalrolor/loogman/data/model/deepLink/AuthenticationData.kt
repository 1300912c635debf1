/*
 * Parcelable deeplink result with auth and refresh tokens; Gson fills fields from snake_case keys,
 * and userId may be null.
 */
package nl.dalrolor.loogman.data.model.deepLink

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthenticationData(
    @SerializedName("auth_token") val authToken: String,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("user_id") val userId: Long?,
) : DeeplinkResponse
