package app.ads.internal;

/**
 * Each constant carries a fixed number that is independent of its ordinal.
 */
public enum SignalProtoType implements CountProvider {
    UNKNOWN_PROTO(0),
    AFMA_SIGNALS(1),
    UNITY_SIGNALS(2),
    PARTNER_SIGNALS(3);
    
    public final int number;

    @Override
    public final String toString() {
        // Includes the identity hash, so the output differs between runs and must not be parsed.
        return "<" + SignalProtoType.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number="
                + number + " name=" + name() + ">";
    }

    private SignalProtoType(int number) {
        this.number = number;
    }

    @Override
    public final int count() {
        // Returns the fixed number, not the ordinal, so reordering the constants leaves it
        // unchanged.
        return this.number;
    }
}
