package app.ads.internal;

import android.content.Context;

/** What AdInstanceFactory builds from resources, the loader's executor and the context; it keeps none of them. */
public class ResourceLoaderFactory {
    public ResourceLoaderFactory(Resources2 resources, ListeningExecutorService executor, Context context) {
    }
}
