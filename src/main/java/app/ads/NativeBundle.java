package app.ads;

/** Per-ad helper a wrapped native ad keeps (NativeAdWrapper2.nativeHelper); nothing reads it yet. */
public final class NativeBundle {
}
