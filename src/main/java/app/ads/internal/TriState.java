package app.ads.internal;

/** Protobuf enum of a signal's outcome: false, true, or the probe failed. */
public enum TriState {
    ENUM_FALSE(0),
    ENUM_TRUE(1),
    ENUM_FAILURE(2),
    ENUM_UNKNOWN(1000);

    public final int number;

    TriState(int number) {
        this.number = number;
    }

    /** The constant with this wire number, or null for an unknown one. */
    public static TriState forNumber(int number) {
        for (TriState state : values()) {
            if (state.number == number) {
                return state;
            }
        }
        return null;
    }
}
