/*
 * Holds a shared instance whose get returns a ThresholdFlag from a MemoizedSupplier wrapping a
 * context-state provider built on a ThresholdFlagSource.
 */
package app.measurement2;


public final class ThresholdFlagSupplier implements PackStateDispatcher {
   public static ThresholdFlagSupplier INSTANCE = new ThresholdFlagSupplier();
   public final PackStateDispatcher<ThresholdFlag> delegate;

   public ThresholdFlagSupplier() {
      this.delegate = new MemoizedSupplier<>(new ContextStateProvider(new ThresholdFlagSource()));
   }

   public final Object get() {
      return (ThresholdFlag)this.delegate.get();
   }
}
