package app.ads.visibility;

/** How often (interval, in ms, changed under lock) a view's visibility is checked at most. */
public final class RefreshTimer {
    public final Object lock = new Object();
    public long interval;

    public RefreshTimer(long interval) {
        this.interval = interval;
    }
}
