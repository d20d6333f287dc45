package app.ads;

/** Per-ad helper a wrapped native ad keeps (NativeAdWrapper2.nativeHelper); it holds nothing. */
public final class NativeBundle {
    /** A listener of this helper's events (NullCheckConsumer's element type); it has no methods. */
    public interface Listener {
    }
}
