/*
 * Reports whether a flag is enabled and whether it is enabled by default.
 */
package app.measurement2;

public interface BooleanFlags {
    boolean isEnabled();
    boolean isDefaultEnabled();
}
