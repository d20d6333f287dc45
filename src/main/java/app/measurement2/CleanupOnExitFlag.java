/*
 * Exposes a measurement-package boolean flag that defaults to false as a Toggle; isEnabled() reads
 * its current value on every call.
 */
package app.measurement2;

public final class CleanupOnExitFlag implements Toggle {
    public static final Flag<Boolean> CLEANUP_ON_EXIT = Flag.ofBoolean(new ConfigSource(ExtractionSink.forPackage("com.google.android.gms.measurement")), "measurement.scheduler.task_thread.cleanup_on_exit", false);

    @Override // app.measurement2.Toggle
    public final boolean isEnabled() {
        return CLEANUP_ON_EXIT.get().booleanValue();
    }
}
