package app.measurement2;

/**
 * Tells whether a number is a known value of an enum field.
 */
public interface ParamApplier {
    boolean isKnownValue(int value);
}
