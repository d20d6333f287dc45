/*
 * One boolean gate; ErrorDetailsFactory implements it by returning true.
 */
package app.measurement2;

public interface ErrorDetails {
    boolean isEnabled();
}
