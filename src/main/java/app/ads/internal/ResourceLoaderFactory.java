package app.ads.internal;

import android.content.Context;

/** What AdInstanceFactory builds: from resources, the loader's executor and the context (nothing reads them: none kept). */
public class ResourceLoaderFactory {
    public ResourceLoaderFactory(Resources2 resources, ListeningExecutorService executor, Context context) {
    }
}
