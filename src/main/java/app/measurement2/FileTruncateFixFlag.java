/*
 * Reads a boolean upload flag, default false, created once in a static initializer against the
 * measurement package's config source.
 */
package app.measurement2;

public final class FileTruncateFixFlag implements FileTruncateFixGetter {
   public static final Flag<Boolean> fileTruncateFix;

   static {
      fileTruncateFix = Flag.ofBoolean(new ConfigSource(ExtractionSink.forPackage("com.google.android.gms.measurement")), "measurement.upload.file_truncate_fix", false);
   }

   public final boolean get() {
      return fileTruncateFix.get().booleanValue();
   }
}
