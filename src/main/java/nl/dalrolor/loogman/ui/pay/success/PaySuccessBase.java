/*
 * Declares an empty abstract base type that holds no state and no behaviour.
 */
package nl.dalrolor.loogman.ui.pay.success;

public abstract class PaySuccessBase { }
