package app.data;

/** Thrown when a page source cannot be made from what it was given. */
public class SourceException extends Exception {

    public SourceException(String message) {
        super(message);
    }
}
