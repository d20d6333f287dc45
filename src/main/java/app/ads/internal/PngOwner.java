package app.ads.internal;

/**
 * A report being built that a creative PNG is attached to (BitmapCompressTask): the lock that
 * guards it and the builder of its part that carries the file (an ExtensionHost).
 */
public final class PngOwner {
    public final Object lock = new Object();
    public final Enums.Builder builder = ExtensionHost.DEFAULT_INSTANCE.createBuilder();
}
