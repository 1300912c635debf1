/*
 * Runs each RxInputValidator rule against one edit field. For every input it records whether the
 * rule accepted it, and then compares the verdicts with the expected list.
 */
package nl.dalrolor.loogman.ui

import android.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatEditText
import io.reactivex.Observable
import nl.dalrolor.loogman.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The input rules the profile, sign-up, contact and order forms validate with. */
@RunWith(RobolectricTestRunner::class)
class InputRulesTest {
    /**
     * The AppCompat widget needs a themed context, which the app theme provides.
     */
    private val field = AppCompatEditText(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    private fun accepts(rule: (AppCompatEditText) -> Observable<Boolean>, vararg inputs: String): List<Boolean> {
        val seen = mutableListOf<Boolean>()
        rule(field).subscribe { seen += it }
        // Each setText makes the rule emit, and seen.last() is the latest verdict. last() throws
        // if the rule has not emitted at all.
        return inputs.map { field.setText(it); seen.last() }
    }

    @Test
    fun eachFieldAcceptsItsFormatAndEmptiness() {
        // An empty plate is accepted; spaces instead of dashes, or too short a plate, are
        // rejected.
        assertEquals(listOf(true, true, false, false), accepts(RxInputValidator::validateLicense, "AB-12-CD", "", "AB 12 CD", "A-1"))
        // Lowercase letters are accepted; a leading 0 or a single letter is rejected.
        assertEquals(listOf(true, true, false, false), accepts(RxInputValidator::validateZipCode, "1234 AB", "1234ab", "0123 AB", "1234 A"))
        assertEquals(listOf(true, true, false), accepts(RxInputValidator::validateMailInput, "Jan@Example.com", "", "jan@"))
        // Ten digits are accepted, while seven digits or the +31 form are rejected.
        assertEquals(listOf(true, false, false), accepts(RxInputValidator::validatePhone, "0612345678", "0612345", "+31612345678"))
        // With bounds 1 and 128, "Den Haag" is accepted, while "Zoë" and the single letter "A" are
        // rejected.
        assertEquals(listOf(true, false, false), accepts({ RxInputValidator.validateCharsOnly(it, 1, 128) }, "Den Haag", "Zoë", "A"))
        // With bound 1, "Jan" is accepted and 64 characters are rejected.
        assertEquals(listOf(true, false), accepts({ RxInputValidator.validateInputLength(it, 1) }, "Jan", "J".repeat(64)))
    }
}
