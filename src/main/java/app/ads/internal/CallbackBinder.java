/*
 * Future callback that hands a successful result, which must be a WebViewHost, to loadAd with the
 * stored injector and entry.
 */
package app.ads.internal;

public final class CallbackBinder implements ResultCallback {

    public final AdRequest2 injector;
    public final Options entry;

    public CallbackBinder(AdRequest2 rddscriptinjector, Options azentry) {
        injector = rddscriptinjector;
        entry = azentry;
    }

    @Override
    public final void onSuccess(Object obj) {
        ((WebViewHost)obj).loadAd(injector, entry);
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }
}
