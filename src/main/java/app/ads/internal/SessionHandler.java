/*
 * ViewCallbacks subclass that keeps the AppOpenAdWrapper it was constructed with.
 */
package app.ads.internal;

import app.ads.callback.ViewCallbacks;

public final class SessionHandler extends ViewCallbacks
{

    public final AppOpenAdWrapper handler;

    public SessionHandler(AppOpenAdWrapper sessionconfig)
    {
        handler = sessionconfig;
    }
}
