/*
 * Empty marker type implemented by DefaultFlagSource, which holds no flags.
 */
package app.measurement2;

public interface DefaultFlag {
}
