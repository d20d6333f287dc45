package app.measurement2;

/**
 * Measurement flag values read through AndroidIdDeleteFlag.
 */
public interface CallbackHandle {
    boolean handle();
}
