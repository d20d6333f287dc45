/*
 * Declares an empty interface that adds no methods or constants.
 */
package app.platform.core.events;

public interface MarkerInterface {
}
