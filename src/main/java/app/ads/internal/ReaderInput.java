package app.ads.internal;

import com.google.android.exoplayer2.util.ParsableByteArray;

/** A leaf box of an MP4 file: its type and its data, read from the start of the box. */
public final class ReaderInput {
    public final int type;
    public final ParsableByteArray stream;

    public ReaderInput(int type, ParsableByteArray stream) {
        this.type = type;
        this.stream = stream;
    }
}
