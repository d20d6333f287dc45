package app.ads.internal;

import android.content.Context;

/** Builds a component for a context (ComponentHost.factory). */
public interface ContextComponentFactory {
    Object create(Context context);
}
