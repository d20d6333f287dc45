/*
 * Callable that returns storageA.load(context) from the given AdServiceDeps, so the load can run
 * on an executor. Any exception passes to whoever runs the callable.
 */
package app.ads.internal;

import java.util.concurrent.Callable;

public final class FetchCallable implements Callable {
    public final AdServiceDeps fetchResult;

    public FetchCallable(AdServiceDeps fetchResult) {
        this.fetchResult = fetchResult;
    }

    @Override
    public final Object call() throws Exception {
        AdServiceDeps adServiceDeps = fetchResult;
        return adServiceDeps.storageA.load(adServiceDeps.context);
    }
}
