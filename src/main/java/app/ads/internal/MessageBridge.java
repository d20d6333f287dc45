/*
 * Sends callbacks, events and requests to a WebViewHost that arrives later through bridgeFuture.
 * Each one is attached as a listener and runs on the executor once the future completes. Most
 * fields are copied from the JsEngineInitializer in the constructor, and the rest are fixed there.
 * The post methods and requestJson synchronize on the bridge when they read bridgeFuture. While
 * bridgeFuture is null, posts are dropped without notice and requestJson returns a completed
 * future holding null.
 */
package app.ads.internal;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import ads.signals.SignalFactory;
import app.ads.util.Preconditions;

public final class MessageBridge
{

    /**
     * Null until assigned from outside, and every post and request checks it first.
     */
    public ListenableFuture<WebViewHost> bridgeFuture;
    public final Context context;
    public final Executor executor;
    public final SignalResult dispatcher;
    public final VersionInfo2 config;
    public final SignalFactory settings;
    public final ForwardingAdListener messageQueue;
    public final GmsgHandler<Object> scheduler;
    public final EventQueue jsonFactory;
    public final TaskHost eventBus;
    public final ConfigBuilder logger;

    public MessageBridge(JsEngineInitializer emptyholder9)
    {
        context = emptyholder9.context;
        executor = emptyholder9.executor;
        dispatcher = emptyholder9.callbackHolder;
        config = emptyholder9.versionInfo;
        settings = emptyholder9.engineConfig;
        // Starts with no target listener.
        messageQueue = new ForwardingAdListener(null);
        scheduler = RouteConstants.RESULT_ROUTE;
        jsonFactory = emptyholder9.sessionStore;
        eventBus = emptyholder9.signalsProvider;
        logger = emptyholder9.listener;
    }

    public final synchronized void postCallback(String s, GmsgHandler<Object> parama)
    {
        if (bridgeFuture == null)
        {
            return;
        } else
        {
            // The wrapper pairs the future with the work item, so the item can reach the resolved
            // host when the listener runs.
            bridgeFuture.addListener(new FutureCallbackRunnable<>(bridgeFuture, new PostCallback(s, parama)), executor);
            return;
        }
    }

    public final synchronized void postEvent(String s, Map<String, ?> map)
    {
        if (bridgeFuture == null)
        {
            return;
        } else
        {
            bridgeFuture.addListener(new FutureCallbackRunnable<>(bridgeFuture, new PostEvent(s, map)), executor);
            return;
        }
    }

    public final synchronized void postRequest(String s, GmsgHandler<Object> parama)
    {
        if (bridgeFuture == null)
        {
            return;
        } else
        {
            bridgeFuture.addListener(new FutureCallbackRunnable<>(bridgeFuture, new CallbackConsumer(s, parama)), executor);
            return;
        }
    }

    public final synchronized ListenableFuture<JSONObject> requestJson(String s, JSONObject jsonobject)
    {
        if (bridgeFuture == null)
        {
            return Preconditions.immediateFuture(null);
        }
        // RequestJson gets this bridge, the name and the payload, and runs against the host once
        // bridgeFuture resolves.
        return Futures.transformAsync(bridgeFuture, new RequestJson(this, s, jsonobject), executor);
    }

    /**
     * The weak reference is passed through to the WeakCallback. Locking happens inside
     * postCallback.
     */
    public final <T> void postWeakCallback(WeakReference<T> weakreference, String s, GmsgHandler<T> parama)
    {
        postCallback(s, new WeakCallback<>(this, weakreference, s, parama, null));
    }
}
