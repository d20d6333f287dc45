/*
 * Declares a single method that reports whether something is enabled.
 */
package app.measurement2;

public interface Toggle {
	boolean isEnabled();
}
