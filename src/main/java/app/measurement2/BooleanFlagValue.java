/*
 * Exposes a single boolean flag through isEnabled.
 */
package app.measurement2;

public interface BooleanFlagValue {
    boolean isEnabled();
}
