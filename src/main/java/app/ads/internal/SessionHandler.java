package app.ads.internal;

import app.ads.callback.ViewCallbacks;

public final class SessionHandler extends ViewCallbacks
{

    public final app.ads.internal.SessionConfig handler;

    public SessionHandler(app.ads.internal.SessionConfig sessionconfig)
    {
        handler = sessionconfig;
    }
}
