/*
 * Fetches the video controller from the remote ads service behind a listener binding.
 */
package app.ads.internal;

import android.os.RemoteException;

public final class VideoControllerProvider implements VideoControllerHolder {
    public final ListenerBinding delegate;

    public VideoControllerProvider(final ListenerBinding delegate) {
        this.delegate = delegate;
    }

    @Override
    public final VideoController getVideoController() throws AdException {
        final ListenerBinding delegate = this.delegate;
        try {
            // delegate.adapter must be an AdsService; a RemoteException becomes a checked
            // AdException.
            return ((AdsService)delegate.adapter).getVideoController();
        }catch (RemoteException ex) {
            throw new AdException(ex);
        }
    }
}
