package app.ads.internal;

/**
 * The proto enum NonNullCheck verifies: lookup(id) gives the constant with that number, null for an
 * unknown one. Its constants are told nowhere in this build (no message here has a field of it),
 * so no number is known and every id is unknown.
 */
public enum ValueRegistry {
    ;

    public static ValueRegistry lookup(int id) {
        for (ValueRegistry value : values()) {
            if (value.ordinal() == id) {
                return value;
            }
        }
        return null;
    }
}
