/*
 * Holds a shared instance whose get returns a ProviderFlag from a MemoizedSupplier wrapping a
 * context-state provider built on a ProviderFlagSource.
 */
package app.measurement2;


public final class ProviderFlagSupplier implements PackStateDispatcher {
   public static ProviderFlagSupplier INSTANCE = new ProviderFlagSupplier();
   public final PackStateDispatcher<ProviderFlag> delegate;

   public ProviderFlagSupplier() {
      this.delegate = new MemoizedSupplier<>(new ContextStateProvider(new ProviderFlagSource()));
   }

   public final Object get() {
      return (ProviderFlag)this.delegate.get();
   }
}
