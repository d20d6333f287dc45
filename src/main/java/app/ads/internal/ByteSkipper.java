/*
 * Skips a buffer's contents by moving its position to the limit without reading, so position 4
 * with 6 bytes remaining becomes 10.
 */
package app.ads.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteSkipper extends MappedDataSource {
    public ByteSkipper(String str) {
        super(str);
    }
    @Override
    public final void parseBuffer(ByteBuffer buffer) {
        int position = buffer.position();
        ((Buffer) buffer).position(position + buffer.remaining());
    }
}
