/*
 * Requests and abandons platform audio focus for ad playback from three inputs: the requested
 * flag, the mute flag and the volume. updateFocus compares the wanted state with focusGranted and
 * acts only on a mismatch, and every change, including those the platform reports through
 * onAudioFocusChange, is passed to the FocusListener. Callers change an input and then call
 * updateFocus; release does this to end a request.
 */
package app.ads.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;

@TargetApi(14)
public final class AudioFocusController implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager audioManager;
    public boolean focusGranted;
    public final FocusListener listener;
    public boolean muted;
    public boolean requested;
    public float volume = 1.0f;

    public AudioFocusController(Context context, FocusListener listener) {
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.listener = listener;
    }

    public final void release() {
        this.requested = false;
        updateFocus();
    }

    public final void updateFocus() {
        boolean granted;
        boolean shouldHaveFocus;
        boolean requested = this.requested;
        boolean abandonFailed = false;
        // Focus is wanted only while requested, unmuted and with volume above zero; requested with
        // volume 0.0 still gives false.
        if (!requested || this.muted || this.volume <= 0.0f) {
            shouldHaveFocus = false;
        } else {
            shouldHaveFocus = true;
        }
        if (shouldHaveFocus && !this.focusGranted) {
            AudioManager manager = this.audioManager;
            if (!(manager == null || this.focusGranted)) {
                // Stream type 3 is the music stream and 2 asks for transient focus; a result of 1
                // means the request was granted.
                if (manager.requestAudioFocus(this, 3, 2) == 1) {
                    granted = true;
                } else {
                    granted = false;
                }
                this.focusGranted = granted;
            }
            // The listener is notified after each attempt, granted or not, and even when no
            // AudioManager was available.
            this.listener.onFocusChanged();
        } else if (!shouldHaveFocus && this.focusGranted) {
            AudioManager manager = this.audioManager;
            if (!(manager == null || !this.focusGranted)) {
                // Focus is still held only when abandoning it failed.
                if (manager.abandonAudioFocus(this) == 0) {
                    abandonFailed = true;
                }
                this.focusGranted = abandonFailed;
            }
            this.listener.onFocusChanged();
        }
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Positive changes are gains and negative ones losses, so any loss clears focusGranted.
        this.focusGranted = focusChange > 0;
        this.listener.onFocusChanged();
    }
}
