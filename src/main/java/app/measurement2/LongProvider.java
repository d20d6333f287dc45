/*
 * Source of a single long value that callers read on demand.
 */
package app.measurement2;

public interface LongProvider
{
    long getLong();
}
