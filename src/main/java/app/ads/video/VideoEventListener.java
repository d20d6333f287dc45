package app.ads.video;

/** Hears an ad video's lifecycle; each event does nothing unless overridden. */
public abstract class VideoEventListener {
    public void onVideoPlay() {
    }

    public void onVideoPause() {
    }

    public void onVideoEnd2() {
    }
}
