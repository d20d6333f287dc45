/*
 * Subclasses implement all three methods: decode builds a String from a byte span, encode writes
 * characters into an output byte range, and partialCheck maps an int state and a byte range to an
 * int.
 */
package app.ads.internal;

import app.measurement2.DecodeException;

/**
 * Three abstract byte-range operations. Only decode declares DecodeException.
 */
public abstract class Utf8Coder {

    public abstract int partialCheck(int state, byte[] bytes, int startOffset, int endOffset);

    public abstract String decode(byte[] bytes, int index, int size) throws DecodeException;

    public abstract int encode(
            CharSequence in, byte[] out, int outIndex, int outLen);
}
