package app.ads.internal;

/** The timing record an ad web view hands out; its callers ask it for no member. */
public interface TimerInfo {
}
