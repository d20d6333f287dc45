/*
 * IOException for stream failures. Each constructor keeps only the message and cause; the DataSpec
 * and int arguments are not stored.
 */
package app.ads.internal;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

public class StreamException extends IOException {
    public StreamException(IOException iOException, DataSpec dataSpec, int i) {
        super(iOException);
    }

    public StreamException(String str, DataSpec dataSpec) {
        super(str);
    }

    public StreamException(String str, IOException iOException, DataSpec dataSpec) {
        super(str, iOException);
    }
}
