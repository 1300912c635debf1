/*
 * Sealed set of user authentication outcomes, so a when over it is exhaustive; the cases that
 * carry data hold the user model or a popup message.
 */
package nl.dalrolor.loogman.data.repo.user

import nl.dalrolor.loogman.data.model.UserModel
import nl.dalrolor.loogman.data.model.WasAppPopupData

sealed class UserAuthType {
    object UserMustAcceptPrivacy : UserAuthType()
    class UnknownUserAuthType(val messageModel: WasAppPopupData) : UserAuthType()
    data class UserUnRegistered(val userModel: UserModel) : UserAuthType()
    object UserPending : UserAuthType()
    data class UserValid(val userModel: UserModel) : UserAuthType()
}
