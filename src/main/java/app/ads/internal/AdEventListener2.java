/*
 * Listener contract through which an implementer receives playback-related notifications, each
 * carrying its own payload such as a timeline, a state code or an error event.
 */
package app.ads.internal;

import com.google.android.exoplayer2.Timeline;

public interface AdEventListener2 {
    void onStart();
    void onResult(ScaleFactor scaleFactor);
    void onDispatch(Timeline eventPayload, Object obj);
    void onState(boolean flag, int state);
    void onPair(ValueArrayKey valueArrayKey, ChannelSet channelSet);
    void onFlag(boolean flag);
    void onError(PlayerEvent playerEvent);
}
