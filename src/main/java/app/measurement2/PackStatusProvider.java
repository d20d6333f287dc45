package app.measurement2;

/**
 * A generated enum of the measurement protos. Its values are blanked in this build, so no number
 * names a value (lookup gives null).
 */
public final class PackStatusProvider {
    public static final ValueLookup statusValues = number -> null;

    /** The enum's values by number. */
    public interface ValueLookup {
        Object lookup(int number);
    }
}
