/*
 * Strips brackets, braces, double quotes and newlines from license text; null gives an empty
 * string.
 */
package nl.dalrolor.loogman.data.model

import javax.inject.Inject

class LicenseHelper @Inject constructor() {
    fun sanitaze(license: String?):  String = license?.replace("[", "")?.replace("\"", "")?.replace("\n", "")?.replace("]", "")?.replace("{", "")?.replace("}","") ?: ""
}
