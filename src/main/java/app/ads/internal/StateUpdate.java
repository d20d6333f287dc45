package app.ads.internal;

import com.google.android.exoplayer2.Timeline;

/** A source's new timeline (message 6 of StateHandler), with the seeks it acknowledges. */
public final class StateUpdate {
    public final Timeline target;
    public final Object value;
    public final PlaybackInfo result;
    public final int delta;

    public StateUpdate(Timeline target, Object value, PlaybackInfo result, int delta) {
        this.target = target;
        this.value = value;
        this.result = result;
        this.delta = delta;
    }
}
