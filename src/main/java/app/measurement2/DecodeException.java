package app.measurement2;

import java.io.IOException;

/**
 * Thrown when protocol message bytes cannot be read.
 */
public class DecodeException extends IOException {
    public DecodeException(String message) {
        super(message);
    }

    public static DecodeException parseFailure() {
        return new DecodeException("Failed to parse the message.");
    }
}
