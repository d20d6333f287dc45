package app.ads.internal;

/** What a renderer can play: its track type (C.TRACK_TYPE_*). */
public abstract class RendererCapabilities {
    public final int trackType;

    public RendererCapabilities(int trackType) {
        this.trackType = trackType;
    }
}
