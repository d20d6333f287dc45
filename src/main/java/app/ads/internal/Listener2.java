package app.ads.internal;

/** A settings job of the ad settings package (DeferredSettings, Task); declares no members. */
public interface Listener2 {
}
