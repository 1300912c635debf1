/*
 * An empty abstract base type that declares no members and no behaviour.
 */
package nl.dalrolor.loogman.ui.pay.product.variant;

public abstract class ProductVariantBase {
}
