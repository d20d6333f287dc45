/*
 * A Callable that fetches the app instance ID through the client's invoke, passing the method name
 * and an AnalyticsBridge method reference, and returns it as a String.
 */
package app.ads.internal;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final Settings2 client;

    @Override
    public final Object call() {
        return (String) this.client.invoke("getAppInstanceId", null, AnalyticsBridge::getAppInstanceId);
    }

    public AppInstanceIdCallable(Settings2 client) {
        this.client = client;
    }
}
