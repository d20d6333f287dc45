package app.ads.internal;

/** The ready listener of the OMID web view: once the page is ready, its future completes with the view. */
public final class OmidReadyListener implements Action {
    public final AdLoader3 result;

    public OmidReadyListener(AdLoader3 result) {
        this.result = result;
    }

    @Override
    public final void perform() {
        AdLoader3 result = this.result;
        result.complete(result.result);
    }
}
