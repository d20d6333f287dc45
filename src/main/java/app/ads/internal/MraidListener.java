package app.ads.internal;

/** Hears of the MRAID resize state of an ad web view. */
public interface MraidListener {
    void onResize(int x, int y, int width, int height);

    void onClose();
}
