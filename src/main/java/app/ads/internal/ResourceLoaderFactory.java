package app.ads.internal;

import android.content.Context;

/** What AdInstanceFactory builds: resources, the loader's executor and the context, as given. */
public class ResourceLoaderFactory {
    public final Resources2 resources;
    public final ListeningExecutorService executor;
    public final Context context;

    public ResourceLoaderFactory(Resources2 resources, ListeningExecutorService executor, Context context) {
        this.resources = resources;
        this.executor = executor;
        this.context = context;
    }
}
