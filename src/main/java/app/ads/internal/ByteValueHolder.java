/*
 * Holds a value with its raw bytes, prefix type and key status, copying the byte array on the way
 * in and on every read.
 */
package app.ads.internal;

import java.util.Arrays;

public final class ByteValueHolder<P> {
    public final P value;
    public final byte[] bytes;
    public final PrefixType parameters;
    public final KeyStatus status;

    public ByteValueHolder(P value, byte[] rawBytes, PrefixType params, KeyStatus status, int id) {
        this.value = value;
        // A null rawBytes throws NullPointerException when its length is read.
        this.bytes = Arrays.copyOf(rawBytes, rawBytes.length);
        this.parameters = params;
        this.status = status;
    }

    public final byte[] getBytes() {
        if (this.bytes == null) {
            return null;
        }
        return Arrays.copyOf(this.bytes, this.bytes.length);
    }
}
