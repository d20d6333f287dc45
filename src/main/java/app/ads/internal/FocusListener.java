package app.ads.internal;

/** Told by an AudioFocusController when the audio focus, mute state or volume changes. */
public interface FocusListener {
    void onFocusChanged();
}
