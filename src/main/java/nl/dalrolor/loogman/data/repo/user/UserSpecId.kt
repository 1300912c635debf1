/*
 * Reads and writes the single user held in AppPreferences, returning it alone or as a one-element
 * list and saving changes through saveUser.
 */
package nl.dalrolor.loogman.data.repo.user

import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.model.UserItem
import nl.dalrolor.loogman.data.model.UserModel
import nl.dalrolor.loogman.data.repo.PrefsSpecification

/**
 * Prefs Specification for the stored user.
 */
class UserSpecId : PrefsSpecification<UserModel> {

    /**
     * Both reads throw NullPointerException when no user is stored, because of the !! on
     * preferences.user.
     */
    override fun toResults(preferences: AppPreferences): List<UserModel> {
        return listOf(
            preferences.user!!
        )
    }

    override fun toResult(preferences: AppPreferences): UserModel {
        return preferences.user!!
    }

    fun updateRealmResult(userItem: UserItem, preferences: AppPreferences) {
        val userModel = preferences.user!!
        preferences.saveUser(
            userModel.apply {
                // These copies are skipped entirely if the stored model has no address, and a null
                // item address sets each field to null.
                address?.street = userItem.address?.street
                address?.houseNumber = userItem.address?.houseNumber
                address?.houseNumberSuffix = userItem.address?.houseNumberSuffix
                address?.zipCode = userItem.address?.zipCode
                address?.city = userItem.address?.city
            })
    }

    fun updateRealmResult(userModel: UserModel, preferences: AppPreferences) {
        preferences.saveUser(userModel)
    }
}
