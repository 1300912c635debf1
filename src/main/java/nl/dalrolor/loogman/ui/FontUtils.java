/*
 * Declares an empty utility class with no fields or methods.
 */
package nl.dalrolor.loogman.ui;

public class FontUtils {

}
