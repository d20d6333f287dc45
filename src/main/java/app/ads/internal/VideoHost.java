package app.ads.internal;

/** The ad video view's host: the player whose video format events it reports. */
public final class VideoHost {
    public final MarkerInterface2 player;

    public VideoHost(MarkerInterface2 player) {
        this.player = player;
    }
}
