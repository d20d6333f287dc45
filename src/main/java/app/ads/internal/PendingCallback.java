package app.ads.internal;

/** The callback a request to the ad loader service (AdLoaderService.requestAd) replies through; PendingState keeps the ones not answered yet. No caller calls a member. */
public interface PendingCallback {
}
