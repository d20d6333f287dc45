/*
 * Writes TaggedFieldSet fields in protobuf wire form through EncoderWriter and reads them back
 * with the stream-backed and array-backed CodedInput readers. Each tag given to addField is the
 * field number shifted left by three, ORed with the wire type. readTag returns that same number,
 * or 0 once the input or the current limit runs out. getSerializedSize is called first so the
 * output buffer is sized exactly.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import org.junit.Test;

public class TaggedFieldSetTest {

    @Test
    public void fieldsRoundTripThroughTheWireForm() throws Exception {
        TaggedFieldSet group = TaggedFieldSet.newMutableInstance();
        // Field 5, wire type 0 (varint), nested below as a group.
        group.addField(5 << 3, 7L);
        TaggedFieldSet set = TaggedFieldSet.newMutableInstance();
        // Field 1, varint: tag 1 << 3 = 8, and 300 takes two varint bytes.
        set.addField(1 << 3, 300L);
        // Field 2, length-delimited: tag 18, then length 2 and the two bytes.
        set.addField((2 << 3) | 2, ByteString.copyFromUtf8("ab"));
        // Field 3, fixed32: tag 29 and four bytes.
        set.addField((3 << 3) | 5, -2);
        // Field 4, fixed64: tag 33 and eight bytes.
        set.addField((4 << 3) | 1, 1L << 40);
        // Field 6 as a group: start tag 51 (6 << 3 | 3), the nested field, then end tag 52 (6 << 3
        // | 4).
        set.addField((6 << 3) | 3, group);

        int size = set.getSerializedSize();
        FieldEncoder.ArrayOutputStream output = new FieldEncoder.ArrayOutputStream(new byte[size], 0, size);
        set.writeTo(new EncoderWriter(output));
        // The writer fills exactly the computed size, 25 bytes here: 3 + 4 + 5 + 9 + 4.
        assertEquals(size, output.position);

        // The 16-byte buffer is smaller than the 25-byte message, so the reader has to refill
        // midway.
        CodedInput input = new StreamCodedInput(new ByteArrayInputStream(output.buffer), 16);
        assertEquals(8, input.readTag());
        assertEquals(300L, input.readInt64());
        assertEquals(18, input.readTag());
        assertEquals("ab", input.readString());
        assertEquals(29, input.readTag());
        assertEquals(-2, input.readSFixed32());
        assertEquals(33, input.readTag());
        assertEquals(1L << 40, input.readFixed64());
        assertEquals(51, input.readTag());
        assertEquals(40, input.readTag());
        assertEquals(7L, input.readInt64());
        assertEquals(52, input.readTag());
        assertEquals(0, input.readTag());
    }

    @Test
    public void theStreamReaderEndsANestedMessageAtItsLimit() throws Exception {
        // Tag 10 is field 1, length-delimited, with length 2, holding tag 16 with value 5; tag 24
        // with value 7 follows outside it.
        CodedInput input = new StreamCodedInput(new ByteArrayInputStream(new byte[] {10, 2, 16, 5, 24, 7}), 16);
        assertEquals(10, input.readTag());
        // pushLimit returns the previous limit so it can be restored after the nested message.
        int outerLimit = input.pushLimit(input.readInt32());
        assertEquals(16, input.readTag());
        assertEquals(5L, input.readInt64());
        // At the 2-byte limit readTag reports the end with 0 even though bytes remain.
        assertEquals(0, input.readTag());
        input.popLimit(outerLimit);
        assertEquals(24, input.readTag());
        assertEquals(7L, input.readInt64());
    }

    @Test
    public void fixedFieldsReadBackThroughTheArrayReader() throws Exception {
        TaggedFieldSet set = TaggedFieldSet.newMutableInstance();
        set.addField((3 << 3) | 5, -2);
        set.addField((4 << 3) | 1, 1L << 40);
        set.addField(5 << 3, 300L);
        int size = set.getSerializedSize();
        FieldEncoder.ArrayOutputStream output = new FieldEncoder.ArrayOutputStream(new byte[size], 0, size);
        set.writeTo(new EncoderWriter(output));

        CodedInput input = ByteString.copyFrom(output.buffer).newCodedInput();
        assertEquals(29, input.readTag());
        assertEquals(-2, input.readSFixed32());
        assertEquals(33, input.readTag());
        assertEquals(1L << 40, input.readFixed64());
        // The two fixed fields take 1 + 4 and 1 + 8 bytes, 14 in all.
        assertEquals(14, input.getTotalBytesRead());
        assertEquals(40, input.readTag());
        // Read as unsigned; 300 is the same either way.
        assertEquals(300L, input.readUInt64());
        assertEquals(0, input.readTag());
    }

    @Test
    public void theArrayReaderCountsTheBytesLeftBeforeItsLimit() throws Exception {
        CodedInput input = ByteString.copyFrom(new byte[10]).newCodedInput();
        // A limit of 4 set at the start of the 10 bytes leaves 4 before the limit.
        input.pushLimit(4);
        assertEquals(4, input.getBytesUntilLimit());
    }

    @Test
    public void endGroupWireTypeIsNotAField() throws Exception {
        TaggedFieldSet set = TaggedFieldSet.newMutableInstance();
        // Wire type 4 is an end-group marker, not a field of its own.
        set.addField((1 << 3) | 4, 0L);
        try {
            set.getSerializedSize();
            fail();
        } catch (IllegalStateException expected) {
            // The size computation throws IllegalStateException wrapping the wire-format error.
            assertTrue(expected.getCause() instanceof InvalidProtocolBufferException);
        }
    }
}
