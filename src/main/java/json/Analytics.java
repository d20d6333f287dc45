package json;

/** Thrown when a JSON value is missing or of another type than the reader needs. */
public class Analytics extends RuntimeException {

    public Analytics(String message) {
        super(message);
    }

    public Analytics(String message, Throwable cause) {
        super(message, cause);
    }
}
