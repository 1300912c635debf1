/*
 * Gathers the edit callbacks of the name, email, birth date, phone, licence, preferred branch,
 * address and card screens into one interface. It also adds hooks for opening terms and for
 * starting a name edit.
 */
package nl.dalrolor.loogman.ui.profile

import nl.dalrolor.loogman.data.model.PrivacyItem
import nl.dalrolor.loogman.ui.main.contact.phone.PhoneFragment
import nl.dalrolor.loogman.ui.profile.adress.AddressFragment
import nl.dalrolor.loogman.ui.profile.birthDate.BirthDateFragment
import nl.dalrolor.loogman.ui.profile.card.CardEditCallback
import nl.dalrolor.loogman.ui.profile.email.EmailEditFragment
import nl.dalrolor.loogman.ui.profile.location.MyPreferredBranchFragment
import nl.dalrolor.loogman.ui.profile.name.NameEditCallback
import nl.dalrolor.loogman.ui.signup.licence.LicenceFragment

interface ProfileCallback : NameEditCallback, EmailEditFragment.EmailEditCallback,
    BirthDateFragment.DateEditCallback, PhoneFragment.PhoneEditCallback, LicenceFragment.LicenseEditCallback,
    MyPreferredBranchFragment.MyLocationCallback, AddressFragment.AddressEditCallback,
    CardEditCallback {
    fun onTermsClicked(title: String?, privacyItem: PrivacyItem?)
    /**
     * Both names default to an empty string, so a caller can start a name edit without passing the
     * current values.
     */
    fun onEditName(firstName: String? = "", lastName: String? = "")
}
