/*
 * A factory that builds a new DelayedContext on each get. It pulls one value from each of four
 * providers in argument order: the signature checker, the context, the scheduled executor and the
 * plain executor. The returned object is of type Object and is built from whatever those providers
 * return at that moment. It keeps no state of its own beyond the providers, so repeated calls each
 * construct a separate DelayedContext.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceProvider2 implements Factory {
    public final ValueProvider<PackageSignatureChecker> signatureCheckerProvider;
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<ScheduledExecutorService> executorServiceProvider;
    public final ValueProvider<Executor> executorProvider;

    public ServiceProvider2(ValueProvider<PackageSignatureChecker> signatureCheckerProvider
                            , ValueProvider<Context> contextProvider
                            , ValueProvider<ScheduledExecutorService> executorServiceProvider
                            , ValueProvider<Executor> executorProvider) {
        this.signatureCheckerProvider = signatureCheckerProvider;
        this.contextProvider = contextProvider;
        this.executorServiceProvider = executorServiceProvider;
        this.executorProvider = executorProvider;
    }
    @Override
    public Object get() {
        return new DelayedContext(signatureCheckerProvider.get(), contextProvider.get(), executorServiceProvider.get(), executorProvider.get());
    }
}
