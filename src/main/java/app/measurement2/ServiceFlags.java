/*
 * Two boolean queries: whether a service feature is available and whether it is enabled.
 */
package app.measurement2;

public interface ServiceFlags {
    boolean isAvailable();
    boolean isEnabled();
}
