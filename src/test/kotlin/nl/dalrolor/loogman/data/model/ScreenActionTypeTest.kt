/*
 * Checks that ScreenActionType values map to and from their server strings, both through fromValue
 * and through plain Gson serialisation, and that LicenseHelper.sanitaze reduces a server list
 * string to a bare plate.
 */
package nl.dalrolor.loogman.data.model

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreenActionTypeTest {

    @Test
    fun pushAndActionTypesRoundTripThroughTheirStrings() {
        // NONE and OK are left out of the round trip.
        for (type in ScreenActionType.values().filter { it != ScreenActionType.NONE && it != ScreenActionType.OK }) {
            assertEquals(type, ScreenActionType.fromValue(type.toStringValue()))
            // a stored action (the user's popup and banners) is written by Gson and read back through fromValue
            assertEquals("\"${type.toStringValue()}\"", Gson().toJson(type))
        }
        // A capitalised "Transactie" still maps to TRANSACTION.
        assertEquals(ScreenActionType.TRANSACTION, ScreenActionType.fromValue("Transactie"))
        // Any string with no match gives NONE rather than an error.
        assertEquals(ScreenActionType.NONE, ScreenActionType.fromValue("unknown"))
    }

    @Test
    fun licensePlatesFromServerListsAreSanitised() {
        // Brackets, quotes and the trailing newline are stripped, and a null input gives an empty
        // string.
        assertEquals("AB-12-CD", LicenseHelper().sanitaze("[\"AB-12-CD\"]\n"))
        assertEquals("", LicenseHelper().sanitaze(null))
    }
}
