package app.ads.internal;

/** The load options of the native loader: how many ads the request asks for (NativeAdLoader). */
public final class LoadOptions extends WireMarker {
    public final int count;

    public LoadOptions(int count) {
        this.count = count;
    }
}
