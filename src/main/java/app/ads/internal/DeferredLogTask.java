package app.ads.internal;

public final class DeferredLogTask implements Runnable {
    public final LoggedRequest request;
    public final String tag;
    public final long time;

    public DeferredLogTask(LoggedRequest request, String tag, long time) {
        this.request = request;
        this.tag = tag;
        this.time = time;
    }

    @Override
    public final void run() {
        this.request.markerLog.record(tag, time);
        LoggedRequest req = this.request;
        req.markerLog.flush(req.toString());
    }
}
