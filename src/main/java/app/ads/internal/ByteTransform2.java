/*
 * Declares a transform over a byte array that takes an offset and a counter.
 */
package app.ads.internal;

public interface ByteTransform2 {
    byte[] transform(byte[] data, int offset, int counter);
}
