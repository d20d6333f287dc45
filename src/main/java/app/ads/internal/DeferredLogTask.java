/*
 * Runnable that adds one tag-and-time marker to a request's marker log and then finishes that log,
 * passing the request's toString.
 */
package app.ads.internal;

public final class DeferredLogTask implements Runnable {
    public final Request request;
    public final String tag;
    public final long time;

    public DeferredLogTask(Request request, String tag, long time) {
        this.request = request;
        this.tag = tag;
        this.time = time;
    }

    @Override
    public final void run() {
        this.request.markerLog.add(tag, time);
        Request req = this.request;
        req.markerLog.finish(req.toString());
    }
}
