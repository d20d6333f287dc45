/*
 * Turns a Uri into a future: it asks the click processor for a named signal, then, on the
 * processor's executor, passes that result and the Uri to UriAppendFunction.
 */
package app.ads.internal;

import android.net.Uri;

public final class ClickSignalFunction implements AsyncFunction {
    public final ClickProcessor signalsProvider;

    public ClickSignalFunction(ClickProcessor clickProcessor) {
        this.signalsProvider = clickProcessor;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        ClickProcessor signalsProvider = this.signalsProvider;
        // An argument that is not a Uri fails here with ClassCastException.
        final Uri uri = (Uri) obj;
        ListenableFuture requestSignal =
                signalsProvider.requestSignal("google.afma.nativeAds.getPublisherCustomRenderedClickSignals");
        return Futures.transform(requestSignal, new UriAppendFunction(signalsProvider, uri), signalsProvider.executor);
    }
}
