package app.ads.internal;

/**
 * The proto enum NonNullCheck verifies: lookup(id) gives the constant with that number, null for an
 * unknown one. It has no constants, so every id is unknown.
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
