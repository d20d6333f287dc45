package app.ads.internal;

import android.content.Context;

/**
 * The JavaScript engine pool of one context, SDK version and engine script (ClientRegistry keeps
 * one for clients and one for the service).
 */
public final class EngineHolder {
    public final AsyncClient engine;

    public EngineHolder(Context context, VersionInfo2 versionInfo, String url) {
        this.engine = new AsyncClient(context, versionInfo, url);
    }
}
