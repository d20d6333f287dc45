/*
 * Builds the opening bytes of an MP4 in memory: an ftyp box, a moov holding only an mvhd, then the
 * header of an mdat far larger than the buffer. The tests check that VideoDurationReader takes the
 * duration from the mvhd in both header versions, and that it gives 0 when there is no moov.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;

import org.junit.Test;

public class VideoDurationReaderTest {

    /** The first bytes of an MP4: ftyp, moov holding an mvhd, then an mdat larger than what is there. */
    private static ByteBuffer startOfMp4(int mvhdVersion) {
        ByteBuffer buffer = ByteBuffer.allocate(1024);
        buffer.putInt(16).put("ftyp".getBytes()).putInt(0).putInt(0);
        // Version 1 widens the creation time, modification time and duration to 8 bytes each,
        // giving 120 bytes against 108 for version 0; the trailing 80 bytes fill out the rest of
        // the header.
        int mvhdSize = mvhdVersion == 1 ? 8 + 4 + 16 + 4 + 8 + 80 : 8 + 4 + 8 + 4 + 4 + 80;
        buffer.putInt(8 + mvhdSize).put("moov".getBytes());
        // The version sits in the top byte of the version-and-flags word, and the flags are zero.
        buffer.putInt(mvhdSize).put("mvhd".getBytes()).putInt(mvhdVersion << 24);
        if (mvhdVersion == 1) {
            // A timescale of 90000 and a duration of 270000 units give 270000 / 90000 = 3 s, the
            // 3000 ms asserted.
            buffer.putLong(1).putLong(2).putInt(90000).putLong(270000L);
        } else {
            buffer.putInt(1).putInt(2).putInt(90000).putInt(270000);
        }
        buffer.put(new byte[80]);
        // The declared size of 1000000 exceeds the 1024-byte buffer, so the file reads as cut off
        // inside mdat.
        buffer.putInt(1000000).put("mdat".getBytes()).putInt(7);
        return buffer;
    }

    @Test
    public void readsTheDurationFromTheMovieHeaderOfAPartialFile() {
        assertEquals(3000L, new VideoDurationReader().getDurationMillis(startOfMp4(0)));
    }

    @Test
    public void readsA64BitMovieHeader() {
        assertEquals(3000L, new VideoDurationReader().getDurationMillis(startOfMp4(1)));
    }

    @Test
    public void noMovieBoxYetGivesZero() {
        ByteBuffer buffer = ByteBuffer.allocate(64);
        buffer.putInt(16).put("ftyp".getBytes()).putInt(0).putInt(0);
        assertEquals(0L, new VideoDurationReader().getDurationMillis(buffer));
    }
}
