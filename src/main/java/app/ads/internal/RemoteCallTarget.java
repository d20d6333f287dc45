package app.ads.internal;

import android.content.Context;

/**
 * The app side of a native ad loader: its context and the ads process's ad loader (IAdLoader) it
 * sends each request to (RemoteCallRunnable).
 */
public final class RemoteCallTarget {
    public final Context context;
    public final ClientInterface delegate;

    public RemoteCallTarget(Context context, ClientInterface delegate) {
        this.context = context;
        this.delegate = delegate;
    }
}
