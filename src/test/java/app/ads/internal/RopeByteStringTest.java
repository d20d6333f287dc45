/*
 * Builds protocol buffer wire bytes split across two ByteStrings joined by concat, so the string
 * field crosses the 100-byte seam, and reads them through the rope's CodedInput. A rope cut at 150
 * bytes must fail as truncated.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import org.junit.Test;

public class RopeByteStringTest {

    /** Field 1: a 200-byte string (length varint C8 01); field 2: the varint 300 (AC 02). */
    private static byte[] wireBytes() {
        byte[] bytes = new byte[206];
        // 10 is field 1 with wire type 2 (length-delimited); C8 01 as a varint is 0x48 + 1*128 =
        // 200.
        bytes[0] = 10;
        bytes[1] = (byte) 0xC8;
        bytes[2] = 1;
        Arrays.fill(bytes, 3, 203, (byte) 'a');
        // 16 is field 2 with wire type 0; AC 02 is 0x2C + 2*128 = 300.
        bytes[203] = 16;
        bytes[204] = (byte) 0xAC;
        bytes[205] = 2;
        return bytes;
    }

    private static ByteString rope(byte[] bytes, int length) {
        ByteString left = ByteString.copyFrom(bytes, 0, 100);
        return left.concat(ByteString.copyFrom(bytes, 100, length - 100));
    }

    @Test
    public void ropeFieldsReadBackThroughItsCodedInput() throws Exception {
        byte[] bytes = wireBytes();
        ByteString rope = rope(bytes, bytes.length);
        // Confirms that concat built a rope rather than one flat string.
        assertTrue(rope instanceof RopeByteString);

        CodedInput input = rope.newCodedInput();
        assertEquals(10, input.readTag());
        char[] text = new char[200];
        Arrays.fill(text, 'a');
        assertEquals(new String(text), input.readString());
        assertEquals(16, input.readTag());
        assertEquals(300, input.readInt32());
        // readTag returns 0 once the input is used up.
        assertEquals(0, input.readTag());
        assertTrue(input.isAtEnd());
    }

    @Test
    public void cutShortFieldFailsAsTruncated() throws Exception {
        // 150 bytes end inside the 200-byte string, which needs bytes up to index 202.
        CodedInput input = rope(wireBytes(), 150).newCodedInput();
        assertEquals(10, input.readTag());
        try {
            input.readString();
            fail();
        } catch (InvalidProtocolBufferException expected) {
            assertTrue(expected.getMessage().contains("ended unexpectedly"));
        }
    }
}
