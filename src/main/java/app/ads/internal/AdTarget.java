package app.ads.internal;

/**
 * Hears how a full-screen ad's show went wrong: a show error, a failure thrown while showing, or a
 * show blocked because the app is in the background.
 */
public interface AdTarget {
    void onSize(AdResponseParcel error);

    void onPayload(AdShowException payload);

    void onShowBlocked();
}
