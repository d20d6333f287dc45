/*
 * Forwards local video playback events to the remote lifecycle callbacks of a native ad's video
 * controller. Each event fetches those callbacks anew through getRemoteController, returns
 * silently when none are available, and logs rather than propagates a RemoteException. End maps to
 * onReady, pause to onClosed and play to onResume.
 */
package app.ads.internal;

import android.os.RemoteException;

import app.ads.util.Preconditions;
import app.ads.video.VideoEventListener;

public final class VideoEventForwarder extends VideoEventListener {
    public final NativeAdData controller;

    public VideoEventForwarder(NativeAdData pc) {
        this.controller = pc;
    }

    /**
     * Returns null both when the ad has no video controller and when fetching its callbacks fails
     * remotely, so callers need only one null check.
     */
    public static final ServiceCallback getRemoteController(NativeAdData pc) {
        VideoController nao = pc.getNativeAdObject();
        if (nao == null) {
            return null;
        }
        try {
            return nao.getVideoLifecycleCallbacks();
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    public final void onVideoEnd2() {
        // Fetched per event rather than cached, so a controller attached after construction is
        // still reached.
        ServiceCallback jm = getRemoteController(this.controller);
        if (jm == null) {
            return;
        }
        try {
            jm.onReady();
        } catch (RemoteException e) {
            Preconditions.logError("Unable to call onVideoEnd()", e);
        }
    }

    @Override
    public final void onVideoPause() {
        ServiceCallback jm = getRemoteController(this.controller);
        if (jm == null) {
            return;
        }
        try {
            jm.onClosed();
        } catch (RemoteException e) {
            Preconditions.logError("Unable to call onVideoEnd()", e);
        }
    }

    @Override
    public final void onVideoPlay() {
        ServiceCallback jm = getRemoteController(this.controller);
        if (jm == null) {
            return;
        }
        try {
            jm.onResume();
        } catch (RemoteException e) {
            Preconditions.logError("Unable to call onVideoEnd()", e);
        }
    }
}
