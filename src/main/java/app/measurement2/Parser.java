/*
 * Marker interface typed by its message type; it declares no methods.
 */
package app.measurement2;

public interface Parser<MessageType> {
}
