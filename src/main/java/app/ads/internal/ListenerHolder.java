package app.ads.internal;

import android.content.Context;

/**
 * The ExoPlayer-backed ad video view ("ExoPlayerAdapter"). Its player events reach the frame listener
 * through the runnables it posts on the main thread (VideoEndRunnable, OwnerNotifier, ListenerNotifier3,
 * ErrorReporter4, WindowVisibilityRunnable2, DispatchRunnable2). It holds only the frame listener.
 */
public abstract class ListenerHolder extends AdVideoView {
    public WindowListener listener;

    public ListenerHolder(Context context) {
        super(context);
    }

    @Override
    public final void setVideoFrameListener(WindowListener listener) {
        this.listener = listener;
    }
}
