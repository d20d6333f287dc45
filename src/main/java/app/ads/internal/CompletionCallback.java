package app.ads.internal;

/** Hears that a loaded full-screen ad failed to show, with the error parcel. */
public interface CompletionCallback {
    void onResponse(AdResponseParcel response);
}
