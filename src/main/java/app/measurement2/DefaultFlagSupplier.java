/*
 * Holds a shared instance whose get returns a DefaultFlag from a MemoizedSupplier wrapping a
 * context-state provider built on a DefaultFlagSource.
 */
package app.measurement2;


public final class DefaultFlagSupplier implements PackStateDispatcher {
   public static DefaultFlagSupplier INSTANCE = new DefaultFlagSupplier();
   public final PackStateDispatcher<DefaultFlag> delegate;

   public DefaultFlagSupplier() {
      this.delegate = new MemoizedSupplier<>(new ContextStateProvider(new DefaultFlagSource()));
   }

   public final Object get() {
      return (DefaultFlag)this.delegate.get();
   }
}
