package app.measurement2;

/**
 * Measurement flag values read through DatabaseEmptyCollectionFlag.
 */
public interface JsonConverter {
    boolean isEnabled();
    boolean isAvailable();
}
