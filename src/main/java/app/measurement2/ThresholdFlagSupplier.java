package app.measurement2;

import app.ads.util.Preconditions;

public final class ThresholdFlagSupplier implements Supplier {
   /**
    * Shared instance; get() always goes through the memoized delegate built in the constructor.
    */
   public static ThresholdFlagSupplier INSTANCE = new ThresholdFlagSupplier();
   public final Supplier<ThresholdFlag> delegate;

   public ThresholdFlagSupplier() {
      this.delegate = Preconditions.memoize(new ContextStateProvider(new ThresholdFlagSource()));
   }

   public final Object get() {
      return (ThresholdFlag)this.delegate.get();
   }
}
