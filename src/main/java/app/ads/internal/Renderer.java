package app.ads.internal;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;

/** A codec renderer: index is its position among the player's renderers, format the codec selector it asks. */
public abstract class Renderer extends RendererCapabilities {
    public final int index;
    public final MediaCodecSelector format;

    public Renderer(int trackType, int index, MediaCodecSelector format) {
        super(trackType);
        this.index = index;
        this.format = format;
    }

    /** Support flags for format: the low two bits are the level (3 = fully supported). */
    public abstract int supportsFormat(MediaCodecSelector selector, Format format) throws CodecQueryException;
}
