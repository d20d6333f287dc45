package app.ads.internal;

/** A listener told when the ad is dismissed or cancelled (ResetListener is one). */
public interface AdapterTwo {
    void onDismiss();

    void onCancel();
}
