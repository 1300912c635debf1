/*
 * Declares an empty abstract class with no members or behaviour.
 */
package nl.dalrolor.loogman.ui.pay.product;

public abstract  class ProductPlaceholderB {
}
