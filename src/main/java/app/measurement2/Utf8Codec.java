/*
 * Abstract UTF-8 operations: decode a byte range to a String, encode text into a byte range, and
 * compute a partial state.
 */
package app.measurement2;

public abstract class Utf8Codec {
    public abstract String decode(byte[] bytes, int offset, int length) throws DecodeException;
    public abstract int encode(CharSequence sequence, byte[] bytes, int offset, int length);
    public abstract int partialState(int state, byte[] bytes, int offset, int limit);

}
