/*
 * Form data for an invoice payment request, with snake_case property names. The companion factory
 * copies a UserModel's identity, contact and address data into it and adds the user's terms
 * consent.
 */
package nl.dalrolor.loogman.data.model

data class InvoicePaymentFormRequest(
    val user_id: Long,
    val first_name: String?,
    val last_name: String?,
    val email: String?,
    val date_of_birth: String?,
    val phone: String?,
    val address: Address,
    val card_number: String?,
    val is_terms_accepted: Boolean,
) {
    companion object {
        /**
         * Builds the request from userModel; a null or empty paymentCard becomes null, and a null
         * address still yields an Address whose parts are all null.
         */
        fun createRequest(
            consentGiven: Boolean,
            userModel: UserModel
        ): InvoicePaymentFormRequest =
            with(userModel) {
                InvoicePaymentFormRequest(
                    user_id = id,
                    first_name = firstName,
                    last_name = lastName,
                    email = email,
                    date_of_birth = userModel.userBirthDate(),
                    phone = phone,
                    // Positional: house number, suffix, street, zip code, city
                    address = Address(
                        address?.houseNumber,
                        address?.houseNumberSuffix,
                        address?.street,
                        address?.zipCode,
                        address?.city,
                    ),
                    card_number = if (paymentCard.isNullOrEmpty().not()) paymentCard else null,
                    is_terms_accepted = consentGiven
                )
            }
    }
}
