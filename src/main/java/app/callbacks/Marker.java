/*
 * Empty marker interface that declares no methods to implement.
 */
package app.callbacks;

public interface Marker {
}
