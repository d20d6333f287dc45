package app.ads.internal;

/** The loader that a {@link CallbackBridge} reports for. */
public interface CallbackOwner {
}
