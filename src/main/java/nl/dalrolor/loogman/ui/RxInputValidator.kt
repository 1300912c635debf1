package nl.dalrolor.loogman.ui

import android.text.TextUtils
import android.util.Patterns
import androidx.appcompat.widget.AppCompatEditText
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import java.util.Locale

/**
 * RxJava based input validators
 */
object RxInputValidator {

    /**
     * Validate input longer than length and shorter than 64 characters, or empty
     *
     * @param editText
     * @param length Exclusive minimum length
     * @return Observable boolean
     */
    fun validateInputLength(editText: AppCompatEditText?, length: Int) : Observable<Boolean> {

        // Empty counts as valid. Both bounds are exclusive: length 2 accepts 3 to 63 characters.
        // distinctUntilChanged emits only when validity flips, not on every keystroke.
        return RxTextView.textChanges(editText!!)
                .map { text -> TextUtils.isEmpty(text) || text.length > length && text.length < 64 }
                .distinctUntilChanged()
    }

    /**
     * Validate input length strictly between minlength and maxLength, or empty
     */
    fun validateInputLength(editText: AppCompatEditText?,minlength: Int ,maxLength: Int) : Observable<Boolean> {

        // Same rule with a caller-chosen upper bound: minlength 1 and maxLength 5 accept 2 to 4
        // characters.
        return RxTextView.textChanges(editText!!)
                .map { text -> TextUtils.isEmpty(text) || text.length > minlength && text.length < maxLength }
                .distinctUntilChanged()
    }
    /**
     * Validate letters and spaces only, with length strictly between length and max, or empty
     *
     * @param editText
     * @param length Exclusive minimum characters length
     * @param max Exclusive maximum characters length
     * @return Observable boolean
     */
    fun validateCharsOnly(editText: AppCompatEditText?, length: Int, max: Int) : Observable<Boolean> {

        return RxTextView.textChanges(editText!!)
                .map { text ->
                    if (!TextUtils.isEmpty(text)) {
                        // Length is checked before the regex. CHARS_ONLY allows only ASCII letters
                        // and spaces, so accented letters fail.
                        text.length > length && text.length < max &&
                                text.toString().matches(CHARS_ONLY.toRegex())
                    } else true
                }
                .distinctUntilChanged()
    }

    /**
     * Validate license of 6 to 8 letters, digits or dashes
     *
     * @param editText
     * @return Observable boolean
     */
    fun validateLicense(editText: AppCompatEditText?): Observable<Boolean> {
        // Dashes count toward the 6 to 8 character total. matches() requires the whole text to fit
        // the pattern.
        return RxTextView.textChanges(editText!!)
                .map { text -> TextUtils.isEmpty(text) || text.toString().matches(LICENSE.toRegex()) }
                .distinctUntilChanged()
    }

    /**
     * Validate by android.util.Patterns.EMAIL_ADDRESS.matcher().matches()
     *
     * @param editText
     * @return Observable boolean
     */
    fun validateMailInput(editText: AppCompatEditText?): Observable<Boolean> {
        // Text is lowercased with the device locale before matching.
        return RxTextView.textChanges(editText!!)
                .map { charSequence -> charSequence.toString().lowercase(Locale.getDefault()) }
                .map { mail: String -> TextUtils.isEmpty(mail) || Patterns.EMAIL_ADDRESS.matcher(mail).matches() }
                .distinctUntilChanged()
    }

    /**
     * Validate only digits with given phone length 8 - 20 digits
     *
     * @param editText
     * @return Observable<Boolean>
     */
    fun validatePhone(editText: AppCompatEditText?): Observable<Boolean> {
        // PHONE_PATTERN needs 8 to 20 digits in total, with no spaces or plus sign. matches()
        // requires the whole text to fit.
        return RxTextView.textChanges(editText!!)
                .map { text -> TextUtils.isEmpty(text) || text.toString().matches(PHONE_PATTERN.toRegex()) }
                .distinctUntilChanged()
    }


    /**
     * Validate zip code below is sample zip code
     * @see ZIPCODE_REGEX
     *
     * @param editText
     * @return Observable<Boolean>
     */
    fun validateZipCode(editText: AppCompatEditText?): Observable<Boolean> {
        // ZIPCODE_REGEX takes four digits, the first not zero, then optional whitespace and two
        // letters of either case, e.g. 1234 AB or 1234ab.
        return RxTextView.textChanges(editText!!)
                .map { text -> TextUtils.isEmpty(text) || text.toString().matches(ZIPCODE_REGEX.toRegex()) }
                .distinctUntilChanged()
    }

    /**
     * 1234567890 (10 digits)
     * 12345678901234567890 (20 digits)
     */
    const val PHONE_PATTERN = "[0-9][0-9]{7,19}"

    /**
     * ZipCode sample
     * 1111TT
     * 1234 TT
     */
    const val ZIPCODE_REGEX = "^[1-9][0-9]{3}\\s*[a-zA-Z]{2}\$"

    /**
     * ABCDEFabcdef 1234 ( - )
     */
    const val LICENSE = "^([a-zA-Z0-9-]){6,8}\$"

    /**
     * Only chars
     */
    const val CHARS_ONLY = "[a-zA-Z ]+"
}
