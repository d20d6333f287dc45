package app.measurement2;

/**
 * Thrown when a string to encode as UTF-8 holds a lone surrogate.
 */
public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
