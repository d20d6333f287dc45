package app.ads.internal;

/** Hears that the ad was clicked. */
public interface AdClickListener {
    void onAdClicked();
}
