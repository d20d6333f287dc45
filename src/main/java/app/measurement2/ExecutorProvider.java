package app.measurement2;

/**
 * Reads a value from a content provider.
 */
public interface ExecutorProvider {
    Object getValue();
}
