package app.ads.internal;

import static org.junit.Assert.assertArrayEquals;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;

public class ByteBufferDigestSourceTest {

    @Test
    public void aChunkPastTheEndOfAShorterEarlierChunkIsDigested() throws Exception {
        byte[] data = new byte[100];
        Arrays.fill(data, 50, 60, (byte) 7);
        ByteBufferDigestSource source = new ByteBufferDigestSource(ByteBuffer.wrap(data));
        MessageDigest digest = MessageDigest.getInstance("SHA-256");

        source.updateDigests(new MessageDigest[] {digest}, 0, 10);
        digest.reset();
        source.updateDigests(new MessageDigest[] {digest}, 50, 10);

        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(Arrays.copyOfRange(data, 50, 60)), digest.digest());
    }
}
