/*
 * Three boolean checks a flag policy answers: active, allowed and locked.
 */
package app.measurement2;

public interface FlagPolicy {
    boolean isActive();

    boolean isAllowed();

    boolean isLocked();
}
