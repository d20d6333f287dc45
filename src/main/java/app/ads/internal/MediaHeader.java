package app.ads.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/** The movie header box ("mvhd"): the movie's timescale (units per second) and duration. */
public final class MediaHeader extends MappedDataSource {
    public long timescale;
    public long duration;

    public MediaHeader() {
        super("mvhd");
    }

    @Override
    public final void parseBuffer(ByteBuffer data) {
        int version = data.get() & 0xFF;
        // flags (3 bytes)
        ((Buffer) data).position(data.position() + 3);
        if (version == 1) {
            // creation and modification times, 64-bit each
            ((Buffer) data).position(data.position() + 16);
            timescale = data.getInt() & 0xFFFFFFFFL;
            duration = data.getLong();
        } else {
            ((Buffer) data).position(data.position() + 8);
            timescale = data.getInt() & 0xFFFFFFFFL;
            duration = data.getInt() & 0xFFFFFFFFL;
        }
    }
}
