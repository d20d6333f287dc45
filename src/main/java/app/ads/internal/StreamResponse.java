/*
 * Immutable holder for an input stream together with two flags, a length and a completion flag,
 * all fixed at construction; the stream itself is neither read nor closed here.
 */
package app.ads.internal;

import java.io.InputStream;

public final class StreamResponse {
    public final InputStream stream;
    public final boolean hasFlagA;
    public final boolean hasFlagB;
    public final long length;
    public final boolean complete;

    public StreamResponse(InputStream inputStream, boolean hasFlagA, boolean hasFlagB, long length, boolean complete) {
        this.stream = inputStream;
        this.hasFlagA = hasFlagA;
        this.hasFlagB = hasFlagB;
        this.length = length;
        this.complete = complete;
    }
}
