/*
 * Abstract reader of protocol-buffer wire data. Subclasses implement the reads for tags, varints,
 * fixed-width values, strings and bytes, plus limit handling and field skipping. This base class
 * holds the nesting and size caps and the last tag seen. It also supplies a byte-array factory and
 * zig-zag decoding helpers; pushLimit returns an int and popLimit takes an old limit.
 */
package app.ads.internal;

import app.ads.internal.ByteString;

import java.io.IOException;

public abstract class CodedInput {
    public int recursionLimit;
    public int sizeLimit;

    public int lastTag;

    /**
     * Defaults cap nesting at 100 and leave size unlimited.
     */
    public CodedInput() {
        this.recursionLimit = 100;
        this.sizeLimit = Integer.MAX_VALUE;
    }

    /**
     * Wraps the array range in a ProtoInputReader and limits it to length bytes. The checked
     * exception from pushLimit is rethrown as an unchecked IllegalArgumentException, so callers
     * need not declare it.
     */
    public static CodedInput newInstance(byte[] bArr, int offset, int length, boolean bufferFlag) {
        ProtoInputReader proto = new ProtoInputReader(bArr, offset, length, bufferFlag);
        try {
            proto.pushLimit(length);
            return proto;
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Undoes zig-zag encoding, mapping even inputs to non-negative values and odd inputs to
     * negative ones: 4 gives 2, 3 gives -2 and 1 gives -1. The term -(n & 1) is either 0 or all
     * ones, so the xor either keeps n >>> 1 or flips every bit of it.
     */
    public static int zigZagDecode32(int n) {
        return (-(n & 1)) ^ (n >>> 1);
    }

    /**
     * Same mapping on 64-bit values. The unsigned shift keeps the sign bit out of the magnitude.
     */
    public static long zigZagDecode64(long n) {
        return (-(n & 1)) ^ (n >>> 1);
    }

    public abstract void checkLastTagWas(int i) throws InvalidProtocolBufferException;

    public abstract int getBytesUntilLimit();

    public abstract int getTotalBytesRead() throws IOException;

    public abstract boolean isAtEnd() throws IOException;

    public abstract int pushLimit(int i) throws InvalidProtocolBufferException;

    public abstract void popLimit(int oldLimit);

    public abstract boolean readBool() throws IOException;

    public abstract ByteString readBytes() throws IOException;

    public abstract double readDouble() throws IOException;

    public abstract long readFixed64() throws IOException;

    public abstract float readFloat() throws IOException;

    public abstract int readInt32() throws IOException;

    public abstract long readInt64() throws IOException;

    public abstract long readRawVarintLong() throws IOException;

    public abstract int readSFixed32() throws IOException;

    public abstract int readSInt32() throws IOException;

    public abstract long readSInt64() throws IOException;

    public abstract String readString() throws IOException;

    public abstract String readStringRequireUtf8() throws IOException;

    public abstract int readTag() throws IOException;

    public abstract int readTagValue() throws IOException;

    public abstract int readUInt32() throws IOException;

    public abstract long readUInt64() throws IOException;

    public abstract boolean skipField(int i) throws IOException;

}
