package app.ads.internal;

/** A settings job of the ad settings package (DeferredSettings, Task); callers ask it for no member. */
public interface Listener2 {
}
