package app.ads.internal;

public final class StateHolder {
    public final Object lock = new Object();
    public volatile int state = 1;
    public volatile long timestamp = 0;
    /** Set once the video has started (StateChangeRunnable). */
    public boolean connected;
    /** The IVideoLifecycleCallbacks the app set (codes 1-5: start, play, pause, end, mute). */
    public ServiceCallback listener;
    /** Released when the video ends. */
    public Releasable serviceHolder;

    /** What the holder releases when the video ends. */
    public interface Releasable {
        void release();
    }


    public StateHolder(ReporterConfigTask task) {
    }
}
