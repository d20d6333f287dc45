/*
 * Checked exception that carries an optional message and no other state.
 */
package app.ads.internal;

public final class CustomException extends Exception {
    public CustomException() {
    }

    public CustomException(String message) {
        super(message);
    }
}
