/*
 * Reads protocol buffer wire-format values straight from a byte array, moving position forward as
 * each value is decoded. Nested messages are bounded with pushLimit, which clips bufferEnd through
 * recomputeBufferSizeAfterLimit so that isAtEnd and readTagValue stop at the end of the message;
 * the caller must later pass pushLimit's return value to popLimit to restore the outer bound.
 * Varints are decoded by unrolled fast paths when at least ten bytes remain, and by
 * readRawVarint64SlowPath otherwise. readTagValue and skipField walk fields by tag, and each read
 * past bufferEnd throws InvalidProtocolBufferException.
 */
package app.ads.internal;

import java.io.IOException;
import java.util.Arrays;

public final class ProtoInputReader extends CodedInput {
    /**
     * The array is read in place and never written by this class.
     */
    public final byte[] buffer;
    /**
     * Exclusive index where reading stops; equals off+len unless a pushed limit pulls it closer.
     */
    public int bufferEnd;
    /**
     * How many bytes past bufferEnd the current limit hides; 0 when none are hidden.
     */
    public int bufferSizeAfterLimit;
    /**
     * Last tag from readTagValue, 0 after reaching the end.
     */
    public int lastTag;
    public int startOffset;
    public int position;
    /**
     * Limit as a byte count from startOffset; Integer.MAX_VALUE means no limit, which the
     * constructor sets.
     */
    public int currentLimit;


    public ProtoInputReader(byte[] buffer, int off, int len, boolean copy) {
        super();
        this.currentLimit = Integer.MAX_VALUE;
        this.buffer = buffer;
        this.bufferEnd = off+len;
        this.position = off;
        // startOffset is where reading began; counts and pushed limits are measured from it.
        this.startOffset = off;
    }

    @Override
    public final void checkLastTagWas(int value) throws InvalidProtocolBufferException {
        // lastTag holds the last tag from readTagValue, so this checks that a group closed
        // with the expected end-group tag.
        if (this.lastTag != value) {
            throw InvalidProtocolBufferException.invalidEndTag();
        }
    }

    @Override
    public final int getBytesUntilLimit() {
        // Bytes left before the pushed limit, -1 with none: off 10, limit 20, position 25 give 5.
        return this.currentLimit == Integer.MAX_VALUE ? -1 : this.currentLimit - getTotalBytesRead();
    }

    @Override
    public final int getTotalBytesRead() {
        return this.position - this.startOffset;
    }

    @Override
    public final boolean isAtEnd() throws IOException {
        // bufferEnd is already clipped to any pushed limit, so this is also true at the end of a
        // nested message.
        return this.position == this.bufferEnd;
    }

    @Override
    public final long readFixed64() throws IOException {
        return readRawLittleEndian64();
    }

    @Override
    public final long readInt64() throws IOException {
        return readRawVarint642();
    }

    @Override
    public final double readDouble() throws IOException {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readRawFixed32());
    }

    @Override
    public final boolean readBool() throws IOException {
        // Any nonzero varint counts as true, so an encoded 2 reads as true.
        return readRawVarint642() != 0;
    }

    @Override
    public final void popLimit(int limit) {
        // Takes the value an earlier pushLimit returned; pops must come in reverse order of
        // pushes, or an outer bound is restored too early.
        this.currentLimit = limit;
        recomputeBufferSizeAfterLimit();
    }

    @Override
    public final String readString() throws IOException {
        // Checks run in order: a positive size that fits is decoded and skipped, 0 gives "", a
        // negative size throws negativeSize, and a size past bufferEnd throws truncatedMessage;
        // with 3 bytes left, size 5 throws.
        int size = readRawVarint32();
        if (size > 0) {
            int end = this.bufferEnd;
            int pos = this.position;
            if (size <= end - pos) {
                String str = new String(this.buffer, pos, size, ProtoInternals.UTF_8);
                this.position += size;
                return str;
            }
        }
        if (size == 0) {
            return "";
        }
        if (size < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        throw InvalidProtocolBufferException.truncatedMessage();
    }

    @Override
    public final String readStringRequireUtf8() throws IOException {
        // Same checks as readString; only the decoding goes through Utf8.decodeUtf8.
        int size = readRawVarint32();
        if (size > 0) {
            int end = this.bufferEnd;
            int pos = this.position;
            if (size <= end - pos) {
                String str = Utf8.decodeUtf8(this.buffer, pos, size);
                this.position += size;
                return str;
            }
        }
        if (size == 0) {
            return "";
        }
        if (size <= 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        throw InvalidProtocolBufferException.truncatedMessage();
    }

    @Override
    public final int pushLimit(int byteLimit) throws InvalidProtocolBufferException {
        // byteLimit counts from the current position and is turned into an offset from
        // startOffset: after 10 bytes read, pushLimit(5) sets the limit to 15 and returns the old
        // one; if the enclosing limit were 12, it throws truncatedMessage instead.
        if (byteLimit >= 0) {
            int newLimit = byteLimit + getTotalBytesRead();
            int oldLimit = this.currentLimit;
            if (newLimit <= oldLimit) {
                this.currentLimit = newLimit;
                recomputeBufferSizeAfterLimit();
                return oldLimit;
            }
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        throw InvalidProtocolBufferException.negativeSize();
    }

    public final byte readRawByte() throws IOException {
        int i = this.position;
        // Only bytes up to the clipped bufferEnd are readable, so reading at a pushed limit also
        // throws.
        if (i != this.bufferEnd) {
            byte[] buf = this.buffer;
            this.position = i + 1;
            return buf[i];
        }
        throw InvalidProtocolBufferException.truncatedMessage();
    }

    public final int readRawFixed32() throws IOException {
        int i = this.position;
        if (this.bufferEnd - i < 4) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        byte[] buf = this.buffer;
        this.position = i + 4;
        // Little-endian: bytes 01 00 00 00 give 1, and 00 00 00 80 give Integer.MIN_VALUE.
        return (buf[i + 3] & 255) << 24 | (buf[i] & 255) | ((buf[i + 1] & 255) << 8) | ((buf[i + 2] & 255) << 16);
    }

    // Decodes in place when enough bytes remain, otherwise falls back to the byte-by-byte path.
    public final int readRawVarint32() throws IOException {
        int pos = this.position;
        int limit = this.bufferEnd;
        if (limit != pos) {
            byte[] buf = this.buffer;
            int next = pos + 1;
            byte first = buf[pos];
            // A byte with its high bit clear is a whole varint, so values 0 to 127 take one byte.
            if (first >= 0) {
                this.position = next;
                return first;
            }
            // At least ten bytes from pos must remain, the longest varint, so the unrolled reads
            // below never run past bufferEnd without a check.
            if (limit - next >= 9) {
                int cursor = next + 1;
                // Bytes are XORed in sign-extended, so the sign of the accumulator after each byte
                // shows whether that byte ended the varint, and the constant XORed at each exit
                // cancels the leftover sign and continuation bits. For bytes 96 01, first is -106,
                // the second byte ends the varint so acc7 is negative, and the XOR leaves 150.
                int acc7 = first ^ buf[next] << 7;
                int result;
                if (acc7 < 0) {
                    result = acc7 ^ 0xffffff80;
                } else {
                    int ahead = cursor + 1;
                    int acc14 = acc7 ^ buf[cursor] << 14;
                    if (acc14 >= 0) {
                        result = acc14 ^ 0x3f80;
                        cursor = ahead;
                    } else {
                        cursor = ahead + 1;
                        int acc21 = acc14 ^ buf[ahead] << 21;
                        if (acc21 < 0) {
                            result = acc21 ^ 0xffe03f80;
                        } else {
                            ahead = cursor + 1;
                            byte fifth = buf[cursor];
                            result = acc21 ^ fifth << 28 ^ 0xfe03f80;
                            // Bytes six to ten only have their high bits checked: their data falls
                            // outside 32 bits and is dropped, which keeps a negative int written
                            // in ten bytes intact.
                            if (fifth < 0) {
                                cursor = ahead + 1;
                                if (buf[ahead] < 0) {
                                    ahead = cursor + 1;
                                    if (buf[cursor] < 0) {
                                        cursor = ahead + 1;
                                        if (buf[ahead] < 0) {
                                            ahead = cursor + 1;
                                            if (buf[cursor] < 0) {
                                                cursor = ahead + 1;
                                                if (buf[ahead] < 0) {
                                                    // position is still pos here, so the slow path
                                                    // rereads from the first byte and throws
                                                    // malformedVarint once ten bytes all continue.
                                                    return (int) readRawVarint64SlowPath();
                                                }
                                            } else {
                                                cursor = ahead;
                                            }
                                        }
                                    } else {
                                        cursor = ahead;
                                    }
                                }
                            } else {
                                cursor = ahead;
                            }
                        }
                    }
                }
                this.position = cursor;
                return result;
            }
        }
        // Also reached at bufferEnd, where readRawByte throws truncatedMessage.
        return (int) readRawVarint64SlowPath();
    }

    @Override
    public final ByteString readBytes() throws IOException {
        // Size 0 returns ByteString.EMPTY; otherwise size bytes are copied out and position
        // advances past them.
        int readRawVarint32 = readRawVarint32();
        if (readRawVarint32 > 0) {
            int end = this.bufferEnd;
            int pos = this.position;
            if (readRawVarint32 <= end - pos) {
                ByteString copyFrom = ByteString.copyFrom(this.buffer, pos, readRawVarint32);
                this.position += readRawVarint32;
                return copyFrom;
            }
        }
        if (readRawVarint32 == 0) {
            return ByteString.EMPTY;
        }
        byte[] copyOfRange;
        if (readRawVarint32 > 0) {
            int end = this.bufferEnd;
            int pos = this.position;
            if (readRawVarint32 <= end - pos) {
                int newPos = readRawVarint32 + pos;
                this.position = newPos;
                copyOfRange = Arrays.copyOfRange(this.buffer, pos, newPos);
                return ByteString.wrap(copyOfRange);
            }
        }
        // By this point a positive size has exceeded the bytes left, and any other nonzero size is
        // negative.
        if (readRawVarint32 > 0) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        if (readRawVarint32 != 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        copyOfRange = ProtoInternals.EMPTY_BYTES;
        return ByteString.wrap(copyOfRange);
    }

    // Moves bufferEnd back so that bytes past the current limit are not read.
    public final void recomputeBufferSizeAfterLimit() {
        // bufferSizeAfterLimit holds the bytes the previous limit hid, so they are restored before
        // clipping again. With bufferEnd 100, start 0 and limit 40, bufferEnd becomes 40 and
        // bufferSizeAfterLimit 60; a later limit of Integer.MAX_VALUE restores 100.
        int end = this.bufferEnd + this.bufferSizeAfterLimit;
        this.bufferEnd = end;
        // total and currentLimit are both counted from startOffset, so they compare directly.
        int total = end - this.startOffset;
        int limit = this.currentLimit;
        if (total > limit) {
            int excess = total - limit;
            this.bufferSizeAfterLimit = excess;
            this.bufferEnd = end - excess;
            return;
        }
        this.bufferSizeAfterLimit = 0;
    }

    @Override
    public final int readTagValue() throws IOException {
        // Returning 0 at the end of the buffer or the current limit tells callers to stop;
        // lastTag is cleared to match.
        if (isAtEnd()) {
            this.lastTag = 0;
            return 0;
        }
        int readRawVarint32 = readRawVarint32();
        this.lastTag = readRawVarint32;
        // tag >>> 3 is the field number, which must not be 0: tag 8 (field 1, wire type 0) passes,
        // while tags 0 to 7 throw invalidTag.
        if (readRawVarint32 >>> 3 != 0) {
            return readRawVarint32;
        }
        throw InvalidProtocolBufferException.invalidTag();
    }

    @Override
    public final boolean skipField(int tag) throws IOException {
        // The low three bits of the tag pick the wire type; true means the field was skipped,
        // false that an end-group tag was met.
        switch (tag & 7) {
            case 0:
                int end = this.bufferEnd;
                int pos = this.position;
                // With ten bytes available the loop needs no end check; either way a varint longer
                // than ten bytes throws malformedVarint.
                if (end - pos >= 10) {
                    for (int count = 0; count < 10; count++) {
                        byte[] buf = this.buffer;
                        int current = this.position;
                        this.position = current + 1;
                        if (buf[current] >= 0) {
                            return true;
                        }
                    }
                    throw InvalidProtocolBufferException.malformedVarint();
                }
                for (int count = 0; count < 10; count++) {
                    if (readRawByte() >= 0) {
                        return true;
                    }
                }
                throw InvalidProtocolBufferException.malformedVarint();
            case 1:
                skipRawBytes(8);
                return true;
            case 2:
                // Length-delimited: the varint length is read first, and skipRawBytes rejects one
                // that is negative or too large.
                skipRawBytes(readRawVarint32());
                return true;
            case 3:
                int readTagValue;
                // Skips fields of the group until the end of data or an end-group tag stops the
                // loop, then requires that tag to carry the group's own field number: a group
                // opened with tag 11 must close with tag 12. Reaching the end first leaves lastTag
                // 0 and throws invalidEndTag.
                do {
                    readTagValue = readTagValue();
                } while (readTagValue != 0 && skipField(readTagValue));
                checkLastTagWas((tag >>> 3 << 3) | 4);
                return true;
            case 4:
                // An end-group tag ends the loop of the enclosing group in case 3.
                return false;
            case 5:
                skipRawBytes(4);
                return true;
            // Wire types 6 and 7 are not defined.
            default:
                throw InvalidProtocolBufferException.invalidWireType();
        }
    }

    @Override
    public final int readInt32() throws IOException {
        // A negative int32 written as a ten-byte varint still reads back correctly, since only its
        // low 32 bits are kept.
        return readRawVarint32();
    }

    @Override
    public final int readSFixed32() throws IOException {
        return readRawFixed32();
    }

    @Override
    public final int readUInt32() throws IOException {
        return readRawVarint32();
    }

    @Override
    public final int readSInt32() throws IOException {
        return CodedInput.zigZagDecode32(readRawVarint32());
    }

    @Override
    public final long readSInt64() throws IOException {
        return CodedInput.zigZagDecode64(readRawVarint642());
    }

    @Override
    public final int readTag() throws IOException {
        return readTagValue();
    }

    @Override
    public final long readUInt64() throws IOException {
        return readRawVarint642();
    }

    // Decodes in place when enough bytes remain, otherwise falls back to the byte-by-byte path.
    public final long readRawVarint642() throws IOException {
        // Same scheme as readRawVarint32, but bytes after the third go into a long so no bits are
        // lost; bytes AC 02 give first -84, an acc7 that is negative, and 300 after the XOR.
        int pos = this.position;
        int limit = this.bufferEnd;
        if (limit != pos) {
            byte[] buf = this.buffer;
            int next = pos + 1;
            byte first = buf[pos];
            if (first >= 0) {
                this.position = next;
                return first;
            }
            if (limit - next >= 9) {
                int cursor = next + 1;
                int acc7 = first ^ buf[next] << 7;
                int shortResult;
                long result;
                if (acc7 < 0) {
                    shortResult = acc7 ^ 0xffffff80;
                    result = shortResult;
                } else {
                    int ahead = cursor + 1;
                    int acc14 = acc7 ^ buf[cursor] << 14;
                    if (acc14 >= 0) {
                        cursor = ahead;
                        result = acc14 ^ 0x3f80;
                    } else {
                        cursor = ahead + 1;
                        int acc21 = acc14 ^ buf[ahead] << 21;
                        if (acc21 >= 0) {
                            int lookahead = cursor + 1;
                            // The byte is widened to long before shifting, since a shift by 28 or
                            // more in int would lose its upper bits.
                            long partial = acc21 ^ (long) buf[cursor] << 28;
                            long mask;
                            if (partial < 0L) {
                                cursor = lookahead + 1;
                                long extended = partial ^ (long) buf[lookahead] << 35;
                                long negMask;
                                if (extended < 0L) {
                                    negMask = -34093383808L;
                                    result = extended ^ negMask;
                                } else {
                                    lookahead = cursor + 1;
                                    partial = extended ^ (long) buf[cursor] << 42;
                                    if (partial >= 0L) {
                                        mask = 4363953127296L;
                                        result = partial ^ mask;
                                        cursor = lookahead;
                                    } else {
                                        cursor = lookahead + 1;
                                        extended = partial ^ (long) buf[lookahead] << 49;
                                        if (extended >= 0L) {
                                            int tail = cursor + 1;
                                            result = extended ^ (long) buf[cursor] << 56 ^ 0xfe03f80fe03f80L;
                                            // The high bit of the ninth byte lands in bit 63, so a
                                            // negative result means a tenth byte follows, and that
                                            // byte is only checked for a further continuation bit.
                                            if (result < 0L) {
                                                cursor = tail + 1;
                                                if (buf[tail] < 0L) {
                                                    // position is unchanged, so the slow path restarts
                                                    // at the first byte and throws malformedVarint.
                                                    return readRawVarint64SlowPath();
                                                }
                                            } else {
                                                cursor = tail;
                                            }
                                        } else {
                                            negMask = -558586000294016L;
                                            result = extended ^ negMask;
                                        }
                                    }
                                }
                            } else {
                                mask = 266354560L;
                                result = partial ^ mask;
                                cursor = lookahead;
                            }
                        } else {
                            shortResult = acc21 ^ 0xffe03f80;
                            result = shortResult;
                        }
                    }
                }
                this.position = cursor;
                return result;
            }
        }
        return readRawVarint64SlowPath();
    }

    @Override
    public final long readRawVarintLong() throws IOException {
        return readRawVarint642();
    }

    public final long readRawVarint64SlowPath() throws IOException {
        // Collects seven bits per byte, lowest group first, for at most ten bytes: AC 02 gives
        // 0x2C | 2 << 7 = 300. readRawByte throws truncatedMessage if bufferEnd comes first.
        long j = 0;
        for (int i = 0; i < 64; i += 7) {
            byte b = readRawByte();
            j |= ((long) (b & 127)) << i;
            if ((b & 128) == 0) {
                return j;
            }
        }
        throw InvalidProtocolBufferException.malformedVarint();
    }

    public final long readRawLittleEndian64() throws IOException {
        int i = this.position;
        if (this.bufferEnd - i < 8) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        byte[] buf = this.buffer;
        this.position = i + 8;
        // Little-endian: buf[i] is the lowest byte, and each byte is masked with 0xff to undo sign
        // extension.
        long low = (buf[i] & 0xffL) | (buf[i + 1] & 0xffL) << 8 | (buf[i + 2] & 0xffL) << 16
                | (buf[i + 3] & 0xffL) << 24 | (buf[i + 4] & 0xffL) << 32
                | (buf[i + 5] & 0xffL) << 40 | (buf[i + 6] & 0xffL) << 48;
        return (buf[i + 7] & 0xffL) << 56 | low;
    }

    public final void skipRawBytes(int size) throws IOException {
        // Negative sizes throw negativeSize and sizes past bufferEnd throw truncatedMessage; with
        // 4 bytes left, skipRawBytes(4) reaches bufferEnd and skipRawBytes(5) throws.
        if (size >= 0) {
            int end = this.bufferEnd;
            int pos = this.position;
            if (size <= end - pos) {
                this.position = pos + size;
                return;
            }
        }
        if (size < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        throw InvalidProtocolBufferException.truncatedMessage();
    }
}
