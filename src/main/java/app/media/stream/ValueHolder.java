/*
 * Wraps a single message string, set directly through the public field.
 */
package app.media.stream;

public class ValueHolder {
    public String message;

    public ValueHolder() {
    }
}
