/*
 * A Transformer that logs an adapter failure, including the adapter's name, and yields null. apply
 * expects a Throwable, and any other argument fails the cast. The message is "Error calling
 * adapter: " followed by String.valueOf(name), so a null name is logged as "null".
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class AdapterErrorLogger implements Transformer {
    public final String adapterName;

    public AdapterErrorLogger(String adapterName) {
        this.adapterName = adapterName;
    }

    @Override
    public final Object apply(Object obj) {
        String str = this.adapterName;
        Throwable throwable = (Throwable) obj;
        String valueOf = String.valueOf(str);
        Preconditions.logError(valueOf.length() != 0 ? "Error calling adapter: ".concat(valueOf) : new String("Error calling adapter: "));
        return null;
    }
}
