/*
 * Declares an empty abstract base type that has no members.
 */
package nl.dalrolor.loogman.ui.pay.overview;

public abstract class ProductOverviewBase {
}
