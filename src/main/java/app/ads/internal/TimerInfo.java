package app.ads.internal;

/** The timing record an ad web view hands out; declares no members. */
public interface TimerInfo {
}
