package app.measurement2;

/**
 * Handles map fields of messages.
 */
public interface UploadExecutor {
}
