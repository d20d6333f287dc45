package app.ads.internal;

import android.content.Context;

import java.util.WeakHashMap;

/** The device info snapshots CachedPageLoader keeps, one per context, with the time each was stored. */
public final class PageCache {
    public final WeakHashMap<Context, ClockConfig> store = new WeakHashMap<>();
}
