/*
 * Declares an abstract class with no fields or methods.
 */
package nl.dalrolor.loogman.ui.pay.location;

public abstract class PayBranchLocationStub {
}
