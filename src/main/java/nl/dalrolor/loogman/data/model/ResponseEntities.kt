/*
 * Flattens a user's nested address into UserAddress; every field is null when address is null.
 */
package nl.dalrolor.loogman.data.model

internal fun UserItem.mapToUserAddress(): UserAddress {
    val finalHouseNumber = address?.houseNumber
    val finalHouseNumberPrefix = address?.houseNumberSuffix
    val finalPostcode = address?.zipCode
    val finalCity = address?.city
    val finalStreet = address?.street
    // Arguments are positional: number, suffix, street, postcode, city, in that order.
    return UserAddress(finalHouseNumber, finalHouseNumberPrefix, finalStreet, finalPostcode, finalCity)
}
