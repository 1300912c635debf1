/*
 * Immutable wrapper holding one value of type T, which the constructor accepts even when null.
 */
package nl.dalrolor.loogman.utils.flow;

final class FlowValue<T> {
   private final T value;

   public final T getValue() {
      return this.value;
   }

   public FlowValue(T value) {
      this.value = value;
   }
}
