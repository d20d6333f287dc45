package app.ads;

/** Per-ad helper a wrapped native ad keeps (NativeAdWrapper2.nativeHelper); nothing reads it yet. */
public final class NativeBundle {
    /** A listener of this helper's events (NullCheckConsumer's element type); callers read no member of it. */
    public interface Listener {
    }
}
