/*
 * MappedDataSource that passes its name to the superclass and ignores every buffer given to
 * parseBuffer.
 */
package app.ads.internal;

import java.nio.ByteBuffer;

public final class NoOpBufferHandler extends MappedDataSource {
    public NoOpBufferHandler(String str) {
        super(str);
    }

    @Override
    public final void parseBuffer(ByteBuffer byteBuffer) {

    }
}
