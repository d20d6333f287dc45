/*
 * Specializes FlagValue to Integer values without adding members.
 */
package app.measurement2;

public interface IntegerFlag extends FlagValue<Integer> {
}
