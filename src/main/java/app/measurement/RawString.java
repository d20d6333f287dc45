/*
 * Wraps a string so that AppLogger.formatValue prints it unchanged, even in redacting mode.
 */
package app.measurement;

public final class RawString {
    public final String rawValue;

    public RawString(String s) {
        this.rawValue = s;
    }
}
