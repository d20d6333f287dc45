package app.ads.internal;

import com.google.android.exoplayer2.Timeline;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The player's state as its listeners see it; StateHandler applies the internal player's messages to
 * it on the application looper and notifies the listeners.
 */
public final class PlayerState implements ResultSink {
    public final CopyOnWriteArraySet<AdEventListener2> listeners = new CopyOnWriteArraySet<>();
    /** The track selector whose selection is reported by message 3. */
    public final SessionBase session;
    public boolean ready;
    /** Playback state (1 = idle). */
    public int position = 1;
    public boolean flag;
    /** Seeks not yet acknowledged by the internal player. */
    public int pendingCount;
    /** Prepare acknowledgements still awaited. */
    public int remaining;
    public boolean loaded;
    public ValueArrayKey schema = ValueArrayKey.EMPTY;
    public ChannelSet layout;
    public Timeline dispatchTarget = Timeline.EMPTY;
    public Object dispatchValue;
    public PlaybackInfo result;
    public ScaleFactor scale = ScaleFactor.IDENTITY;

    public PlayerState(SessionBase session, int rendererCount) {
        this.session = session;
        this.layout = new ChannelSet(new TrackList[rendererCount]);
    }
}
