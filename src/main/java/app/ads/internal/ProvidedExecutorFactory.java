package app.ads.internal;

import app.ads.util.case__2;
import app.ads.internal.m22;
import app.ads.internal.w22;

import java.util.concurrent.Executor;

public final class ProvidedExecutorFactory implements m22 {
    public final DependencyFactory3 module;
    public final w22<Executor> executor;

    public ProvidedExecutorFactory(DependencyFactory3 fullScreenContentDelegate, w22<Executor> provider) {
        this.module = fullScreenContentDelegate;
        this.executor = provider;
    }

    @Override 
    public final Object get() {
        DependencyFactory3 fullScreenContentDelegate = this.module;
        Executor executor = this.executor.get();
        WebViewHost extras = fullScreenContentDelegate.extras;
        // Pairs a new WebViewProvider around the module's extras with the given executor; a new
        // holder is built on every call.
        Holder3 holder3 = new Holder3<>(new WebViewProvider(extras), executor);
        case__2.t0(holder3, "Cannot return null from a non-@Nullable @Provides method");
        return holder3;
    }

}
