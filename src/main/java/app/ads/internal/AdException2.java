/*
 * Checked exception carrying an ErrorCode in a public final field, set by every constructor, so
 * handlers can branch on the code beside any message or cause.
 */
package app.ads.internal;

public class AdException2 extends Exception {
    public final ErrorCode errorCode;

    public AdException2(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public AdException2(ErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public AdException2(ErrorCode errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
