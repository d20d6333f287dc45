package app.ads.internal;

/** Hears of the MRAID resize state of an ad web view (HttpClientConfig was it under another name). */
public interface MraidListener {
    void onResize(int x, int y, int width, int height);

    void onClose();
}
