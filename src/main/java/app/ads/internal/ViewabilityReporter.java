package app.ads.internal;

/**
 * Reports the outcome of one ad request: the request's ad unit when it starts, then "loaded" or
 * "failed" (with the error code) as its action, sending the request's parameters each time it ends.
 */
public final class ViewabilityReporter implements AdLoadListener, ReadyCallback, ResultListener {
    public final ViewabilityTracker tracker;
    public final UrlReporter service;

    public ViewabilityReporter(ViewabilityTracker tracker, UrlReporter service) {
        this.tracker = tracker;
        this.service = service;
    }

    @Override
    public final void execute(Callback2 request) {
        this.tracker.put("ad_unit", request.poolKey);
    }

    @Override
    public final void onEvent(ComponentPair response) {
        // Nothing to record: the outcome is reported when the request ends.
    }

    @Override
    public final void onReady() {
        this.tracker.put("action", "loaded");
        this.tracker.send();
    }

    @Override
    public final void onResult(AdResponseParcel error) {
        this.tracker.put("action", "failed");
        this.tracker.put("error_code", Integer.toString(error.errorCode));
        this.tracker.send();
    }
}
