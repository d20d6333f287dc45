/*
 * Value key holding a timestamp, a string key and a version. Equality and hashing use only
 * timestamp and version.
 */
package app.ads.internal;

public final class TimedKey {

    public final long timestamp;
    public final String key;
    public final int version;

    public TimedKey(long l, String s, int i) {
        timestamp = l;
        key = s;
        version = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj == null || !(obj instanceof TimedKey))
            return false;
        obj = (TimedKey)obj;
        // Keys with equal timestamp and version are equal even when their key strings differ.
        return ((TimedKey) (obj)).timestamp == timestamp && ((TimedKey) (obj)).version == version;
    }

    @Override
    public final int hashCode() {
        // Keeps the low 32 bits of the timestamp; for example 5000000000 hashes to 705032704.
        // Equal keys share a timestamp, so they hash alike.
        return (int)timestamp;
    }
}
