package app.ads.internal;

import java.io.IOException;

public interface MediaTrackController
{
    void flush();

    void addTrack(PlayerState factory, boolean transformer, ResultConsumer track);
    MediaTrack createTrack(int isVideo, TrackFormat holder);

    /**
     * Only release declares IOException, so callers must handle it there.
     */
    void release() throws IOException;

    void removeTrack(MediaTrack blank);
}
