/*
 * Four boolean queries: whether an experiment is available, enabled, active and allowed.
 */
package app.measurement2;

public interface ExperimentFlags {
    boolean isAvailable();
    boolean isEnabled();
    boolean isActive();
    boolean isAllowed();

}
