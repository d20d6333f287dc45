/*
 * Holds what an ad view needs from its creator: a loader, an application context and a weak
 * reference to a context, plus the view once assigned. The context-only constructor leaves loader
 * null.
 */
package app.ads.internal;

import android.content.Context;

import java.lang.ref.WeakReference;

public class ContextHolder {
    public final VersionInfo2 loader;
    public final Context appContext;
    public final WeakReference<Context> contextRef;
    /** The ad view the holder's ViewDestroyTask destroys. */
    public WebViewHost view;

    public static final class Builder {

        public VersionInfo2 loader;
        public Context appContext;
        public WeakReference<Context> contextRef;

    }

    public ContextHolder(Builder builder) {
        this.loader = builder.loader;
        this.appContext = builder.appContext;
        this.contextRef = builder.contextRef;
    }

    /** A holder for a context alone (ContextBoundProvider): no loader. */
    public ContextHolder(Context context) {
        this.loader = null;
        this.appContext = context;
        // Weak, so this holder does not keep the context alive, and get on the reference may later
        // return null.
        this.contextRef = new WeakReference<>(context);
    }
}
