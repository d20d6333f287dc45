package app.ads.internal;

/** The load listener of a loading web view: its future completes with the view, or fails. */
public final class LoadCallback implements ChangeListener {
    public final AdLoader3 callback;

    public LoadCallback(AdLoader3 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(boolean loaded) {
        AdLoader3 callback = this.callback;
        if (loaded) {
            callback.complete(callback.result);
        } else {
            callback.fail(new Exception("Web View failed to load."));
        }
    }
}
