package app.ads.internal;

/** The ad's video as a VideoControllerWrapper2 reads it: its length and where playback is, in seconds. */
public interface VideoSource {
    float getVideoDuration();

    float getCurrentPosition();
}
