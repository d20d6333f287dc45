/*
 * Exposes a process-wide boolean flag: the shared INSTANCE wraps a FlagStateProvider in a
 * ContextStateProvider and a MemoizedSupplier, and isEnabled reads the boolean held by the
 * resulting FlagState.
 */
package app.measurement2;


public final class BooleanFlagSupplier implements PackStateDispatcher {
   public static BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();
   public final PackStateDispatcher<FlagState> delegate;

   public BooleanFlagSupplier() {
      this.delegate = new MemoizedSupplier<>(new ContextStateProvider(new FlagStateProvider()));
   }

   /**
    * Goes through INSTANCE.get, so the cast to FlagState relies on the delegate chain producing
    * that type.
    */
   public static boolean isEnabled() {
      return ((FlagState)INSTANCE.get()).get();
   }

   public final Object get() {
      return (FlagState)this.delegate.get();
   }
}
