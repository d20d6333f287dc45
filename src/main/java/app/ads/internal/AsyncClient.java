package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;

/**
 * The pool of JavaScript engines that run the ad server's engine script (url): every caller gets a
 * handle on the current engine, and a rejected or destroyed engine is replaced on the next call.
 * Plain stand-in: the ad server's engine script is not part of this build, so no engine is ever
 * started; each new engine is rejected at once and every handle fails ("Unable to obtain a
 * JavascriptEngine." in AsyncPipeline).
 */
public final class AsyncClient {
    public final Context context;
    public final VersionInfo2 versionInfo;
    public final String url;
    public final Object lock = new Object();
    public JavascriptEngineFactory reference;

    public AsyncClient(Context context, VersionInfo2 versionInfo, String url) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.url = url;
    }

    public final JavascriptEngineHolder createHandle() {
        synchronized (this.lock) {
            if (this.reference == null || this.reference.getCount() == -1 || this.reference.destroyed) {
                this.reference = new JavascriptEngineFactory();
                Preconditions.logDebug("No JavaScript engine script in this build; rejecting the engine.");
                this.reference.fail();
            }
            return this.reference.newHandle();
        }
    }
}
