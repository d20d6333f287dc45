/*
 * Exposes a WebViewHost, created in the constructor, as a script engine host. URL loads, data
 * loads and log calls are wrapped in tasks and sent through runOnUiThread so they run on the main
 * thread. Callbacks, readiness checks, destroy and listener registration go straight to the web
 * view host. Events and JSON are sent through static Preconditions helpers, which receive this
 * holder.
 */
package app.ads.internal;

import android.content.Context;

import ads.internal.settings.OverlayImageFactory;
import ads.signals.SignalsModule;
import app.ads.util.Preconditions;

import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONObject;

@ParametersAreNonnullByDefault
public final class ManagerHolder implements ChunkUploadStep, EngineHost {

    public final WebViewHost webViewHost;

    public ManagerHolder(Context context, VersionInfo2 versionInfo2, SignalResult viewHost) throws WrappedException2 {
        OverlayImageFactory webViewFactory = SignalsModule.instance.deviceSignals;
        // Only the context, viewHost, versionInfo2 and a new AdListener4 are supplied. The other
        // arguments are OmidSession.empty(), an empty string, false or null.
        this.webViewHost = WebViewFactory.create(context, OmidSession.empty(), "", false, false, viewHost, null, versionInfo2, null, null, new AdListener4(), null, false, null, null);
        // The view is flagged as doing no drawing of its own.
        this.webViewHost.getView().setWillNotDraw(true);
    }

    // Runs directly on the main thread, otherwise posts to the main handler.
    public static void runOnUiThread(Runnable runnable) {
        SdkSettings threadUtil = SignalsModule.instance.settings;
        if (MiscUtils.isMainThread()) {
            runnable.run();
        } else {
            AppSettings.handler.post(runnable);
        }
    }

    @Override
    public final void setCallback(ChangeListener engineCallback) {
        this.webViewHost.getClient().setListener(engineCallback);
    }

    @Override
    public final void setUrl(String str) {
        // The URL load is wrapped in a LoadUrlTask, so it runs on the main thread.
        runOnUiThread(new LoadUrlTask(this, str));
    }

    @Override
    public final void setMediaType(String str) {
        // The string is placed as the src of a script tag in an otherwise empty page, which is
        // then loaded as data. For example, "a.js" gives <script src="a.js"></script> in the head.
        runOnUiThread(new LoadDataTask(this, String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", str)));
    }

    @Override
    public final boolean isReady() {
        return this.webViewHost.isReady();
    }

    @Override
    public final void destroy() {
        this.webViewHost.destroy();
    }

    @Override
    public final void onLog(String str) {
        runOnUiThread(new ManagerTask(this, str));
    }

    @Override
    public final void dispatchEvent(String str, JSONObject jSONObject) {
        Preconditions.sendJson(this, str, jSONObject);
    }

    @Override
    public final void setTag(String str) {
        // Unlike setMediaType, the string is loaded as page data exactly as given, with no HTML
        // wrapper.
        runOnUiThread(new LoadDataTask(this, str));
    }

    @Override
    public final void sendEvent(String str, String str2) {
        Preconditions.sendStringEvent(this, str, str2);
    }

    @Override
    public final void onJson(String str, JSONObject jSONObject) {
        Preconditions.sendJsonEvent(this, str, jSONObject);
    }

    @Override
    public final void sendParams(String str, Map map) {
        Preconditions.sendParamsEvent(this, str, map);
    }

    @Override
    public final ScriptListener getState() {
        // A new adapter is returned on every call rather than a shared one.
        return new EngineStateAdapter(this);
    }

    @Override
    public final void evaluate(String str, GmsgHandler<? super ScriptListener> listener4) {
        // The handler is wrapped in a new ScriptListenerAdapter before it is passed to
        // removeListeners under the key str.
        this.webViewHost.removeListeners(str, new ScriptListenerAdapter(listener4));
    }

    @Override
    public final void evaluateWithFilter(String str, GmsgHandler<? super ScriptListener> listener4) {
        // Unlike evaluate (which removes the forwarders of a listener), this adds one: the
        // forwarder receives this host as well as the listener.
        this.webViewHost.registerListener(str, new MapForwarder(this, listener4));
    }
}
