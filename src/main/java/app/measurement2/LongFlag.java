/*
 * Specializes FlagValue to Long and narrows mutableCopyWithCapacity to return a LongFlag.
 */
package app.measurement2;

public interface LongFlag extends FlagValue<Long> {
    @Override
    LongFlag mutableCopyWithCapacity(int capacity);
}
