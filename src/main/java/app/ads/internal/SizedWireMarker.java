package app.ads.internal;

/** The load options of a format loader that carry the ad slot size (InterstitialLoader). */
public final class SizedWireMarker extends WireMarker {
    public final AdListener2 size;

    public SizedWireMarker(AdListener2 size) {
        this.size = size;
    }
}
