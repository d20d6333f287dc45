/*
 * Transformer that takes a WebViewHost, registers the stored handler on it under the stored name,
 * and passes the same host on.
 */
package app.ads.internal;

public final class AdResponseApplier implements Transformer {
    public final GmsgHandler callback;
    public final String name;

    public AdResponseApplier(String str, GmsgHandler listener4) {
        this.name = str;
        this.callback = listener4;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a WebViewHost; any other type throws ClassCastException.
        WebViewHost holder = (WebViewHost) obj;
        holder.registerListener(this.name, this.callback);
        return holder;
    }
}
