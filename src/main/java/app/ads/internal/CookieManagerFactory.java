/*
 * Provides a future for the WebView cookie signal: it gets the device CookieManager for the
 * context, runs a CookieGetter task under the WEBVIEW_COOKIE key on the chain's service registry,
 * limits it to one second, and routes any Exception through ErrorMapper wrapping
 * EmptyStringFunction.
 */
package app.ads.internal;

import android.content.Context;
import android.webkit.CookieManager;

import java.util.concurrent.TimeUnit;

import ads.signals.SignalsModule;
import app.ads.util.Preconditions;

public final class CookieManagerFactory implements Factory {
    public final ValueProvider<ScheduledLoader> requestInfoProvider;
    public final ValueProvider<Context> contextProvider;

    public CookieManagerFactory(ValueProvider<ScheduledLoader> requestInfoProvider, ValueProvider<Context> contextProvider) {
        this.requestInfoProvider = requestInfoProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        TaskBuilder taskBuilder = this.requestInfoProvider.get();
        Context context = this.contextProvider.get();
        CookieManager cookieManager = SignalsModule.instance.deviceSignals.getCookieManager(context);
        SingleBuilder taskChain = taskBuilder.submitOne(MappingKey.WEBVIEW_COOKIE);
        // The one-second limit bounds how long this cookie read can hold up the chain that
        // consumes it.
        ChainedFuture chainedFuture = taskChain.start(new CookieGetter(cookieManager), taskChain.executorHolder.serviceRegistry).withTimeout(1L, TimeUnit.SECONDS);
        ThrowingTransform throwingTransform = EmptyStringFunction.instance;
        // Catching Exception.class sends failures of the chain to ErrorMapper with
        // EmptyStringFunction rather than letting them fail the built future.
        ForwardingFuture2 future = chainedFuture.catching(Exception.class, new ErrorMapper(throwingTransform)).build();
        // A null future is rejected with the provider message.
        Preconditions.checkNotNull(future, "Cannot return null from a non-@Nullable @Provides method");
        return (ListenableFuture) future;
    }
}
