/*
 * Reads a boolean collection-service flag, default false, created once in a static initializer
 * against the measurement package's config source.
 */
package app.measurement2;

public final class UpdateWithAnalyticsFixFlag implements AnalyticsFixGetter {
   public static final Flag<Boolean> updateWithAnalyticsFix;

   static {
      updateWithAnalyticsFix = Flag.ofBoolean(new ConfigSource(ExtractionSink.forPackage("com.google.android.gms.measurement")), "measurement.collection.service.update_with_analytics_fix", false);
   }

   public final boolean get() {
      return updateWithAnalyticsFix.get().booleanValue();
   }
}
