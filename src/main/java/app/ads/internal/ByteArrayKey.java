/*
 * Map key that compares byte arrays by content instead of by reference, together with a fixed
 * version number.
 */
package app.ads.internal;

import java.util.Arrays;

public final class ByteArrayKey
{
    public final int version = 1;

    public final byte[] data;

    @Override
    public final boolean equals(Object obj)
    {
        boolean bool = true;
        if (this == obj) {
            bool = true;
        } else {

            if (obj == null || getClass() != obj.getClass()) {
                bool = false;
            } else {
                ByteArrayKey other = (ByteArrayKey) obj;
                if (version != other.version || !Arrays.equals(data, other.data)) bool = false;
                else bool = true;
            }
        }

        return bool;
    }

    @Override
    public final int hashCode()
    {
        // The version is always 1, so the hash is 31 + Arrays.hashCode(data). A null array hashes
        // to 31 and an empty array to 32.
        int hashCode =version * 31;
        hashCode += Arrays.hashCode(this.data);
        return hashCode;
    }

    public ByteArrayKey(byte[] data)
    {
        // The array is kept by reference, so changing its bytes later changes equals and hashCode
        // for a key already in a map.
        this.data = data;
    }
}
