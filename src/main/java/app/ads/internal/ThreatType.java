/*
 * Enumeration of five threat categories, each carrying a fixed number from 0 to 4 that count
 * returns. toString adds the class name, the identity hash in hex, the number and the constant
 * name.
 */
package app.ads.internal;

public enum ThreatType implements CountProvider {

    SAFE(0),
    DANGEROUS(1),
    UNKNOWN(2),
    POTENTIALLY_UNWANTED(3),
    DANGEROUS_HOST(4);

    public final int number;

    /**
     * Each number here equals the constant's ordinal, but count reads this field rather than
     * ordinal.
     */
    ThreatType(int number) {
        this.number = number;
    }
    @Override
    public final int count() {
        return number;
    }
    @Override
    public final String toString() {
        String className = ThreatType.class.getName();
        int identityHash = System.identityHashCode(this);

        return "<" + className + "@" + Integer.toHexString(identityHash) + " number=" + this.number + " name=" + this.name() + ">";
    }
}
