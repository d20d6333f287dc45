/*
 * One boolean gate read through isEnabled; ConfigSourceFactory's implementation returns true.
 */
package app.measurement2;

public interface ConfigFlags {
    boolean isEnabled();
}
