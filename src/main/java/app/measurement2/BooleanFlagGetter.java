/*
 * Declares one no-argument boolean read for querying a flag.
 */
package app.measurement2;

public interface BooleanFlagGetter {
   boolean get();
}
