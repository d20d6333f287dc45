package app.measurement2;

/**
 * Implemented by protocol messages and their builders.
 */
public interface AdapterStatus {
}
