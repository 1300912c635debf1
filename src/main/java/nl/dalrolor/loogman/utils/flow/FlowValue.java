package nl.dalrolor.loogman.utils.flow;

/**
 * Wraps one value, which may be null, in a final field.
 */
final class FlowValue {
   private final Object value;

   public final Object getValue() {
      return this.value;
   }

   public FlowValue(Object value) {
      this.value = value;
   }
}
