/*
 * Read-only view of a count, an index and an enabled flag.
 */
package app.ads.internal;

public interface BufferStats {

    int getCount();

    int getIndex();

    boolean isEnabled();
}
