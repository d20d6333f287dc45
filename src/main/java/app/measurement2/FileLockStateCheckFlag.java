/*
 * Reads a boolean upload flag, default false, created once in a static initializer against the
 * measurement package's config source.
 */
package app.measurement2;

public final class FileLockStateCheckFlag implements FileLockStateCheckGetter {
   public static final Flag<Boolean> fileLockStateCheck;

   static {
      fileLockStateCheck = Flag.ofBoolean(new ConfigSource(ExtractionSink.forPackage("com.google.android.gms.measurement")), "measurement.upload.file_lock_state_check", false);
   }

   public final boolean get() {
      return fileLockStateCheck.get().booleanValue();
   }
}
