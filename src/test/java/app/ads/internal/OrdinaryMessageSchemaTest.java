/*
 * Checks the generated message AesCtrKey through Enums.parseBytes. WIRE parses and serializes back
 * byte for byte, both directly and after a copy through its builder. A field set on a fresh
 * mutable instance survives the builder round trip. Dropping WIRE's last byte makes parsing throw
 * InvalidProtocolBufferException.
 */
package app.ads.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.measurement2.ExtensionRegistry;
import java.util.Arrays;
import org.junit.Test;

public class OrdinaryMessageSchemaTest {
    // field 1 varint 300, field 2 bytes "ab", field 3 fixed32 -2, field 4 fixed64 1 << 40,
    // field 6 a group holding field 5 varint 7
    private static final byte[] WIRE = {
        0x08, (byte) 0xAC, 0x02,
        0x12, 0x02, 'a', 'b',
        0x1D, (byte) 0xFE, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
        0x21, 0, 0, 0, 0, 0, 0x01, 0, 0,
        0x33, 0x28, 0x07, 0x34
    };

    @Test
    public void generatedMessageIsParsedAndWrittenBack() throws Exception {
        // ExtensionRegistry.EMPTY means no extensions are registered for this parse.
        AesCtrKey key = Enums.parseBytes(AesCtrKey.DEFAULT_INSTANCE, WIRE, WIRE.length, ExtensionRegistry.EMPTY);

        assertArrayEquals(WIRE, key.toByteArray());
        assertArrayEquals(WIRE, key.toBuilder().build().toByteArray());
    }

    @Test
    public void builderOfAMessageKeepsItsFields() {
        AesCtrKey key = AesCtrKey.DEFAULT_INSTANCE.newMutableInstance();
        key.keyId = 3;

        assertEquals(3, key.toBuilder().build().keyId);
    }

    @Test
    public void truncatedInputFailsToParse() {
        byte[] truncated = Arrays.copyOf(WIRE, WIRE.length - 1);
        try {
            Enums.parseBytes(AesCtrKey.DEFAULT_INSTANCE, truncated, truncated.length, ExtensionRegistry.EMPTY);
            // This line is reached only if the truncated bytes parse, which fails the test.
            fail();
        } catch (InvalidProtocolBufferException expected) {
        }
    }
}
