package app.ads.internal;

/** The callback a request to the ad loader service (AdLoaderService.requestAd) replies through; PendingState keeps the ones not answered yet. Declares no members. */
public interface PendingCallback {
}
