/*
 * Packs gzip output into a String and unpacks it, using ISO-8859-1 because it maps each byte
 * 0..255 to the char of the same value and back, so no byte is lost on the round trip.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** Gzips bytes into a Latin-1 string (one char per byte) and back. */
public final class GzipCodec {

    private GzipCodec() {
    }

    public static String gzipCompressToString(byte[] data) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(bos);
        gzip.write(data);
        // Closing writes the remaining compressed data and the gzip trailer; the buffer is
        // incomplete before that.
        gzip.close();
        return new String(bos.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    public static byte[] gunzipLatin1(String str) throws IOException {
        GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(str.getBytes(StandardCharsets.ISO_8859_1)));
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            byte[] buf = new byte[4096];
            int n;
            // read gives -1 at the end of the stream, which ends the loop.
            while ((n = gzip.read(buf)) > 0) {
                bos.write(buf, 0, n);
            }
        } finally {
            gzip.close();
        }
        return bos.toByteArray();
    }
}
