package ads.internal.settings;

/**
 * Checked exception class for error codes.
 */
public final class CodedException extends Exception {
    /**
     * Kept separately from the message; getMessage() does not include it.
     */
    public final int errorCode;
    public CodedException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
