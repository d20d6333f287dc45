package app.ads.internal;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Set;

public final class NativeViewFactory implements Factory<ScopedViewFactory> {

    public final Provider<ListeningExecutorService> source;

    public final Provider<ViewGroup> container;

    public final Provider<Context> context;

    public final Provider<Set<String>> assetNames;

    public NativeViewFactory(
            Provider<ListeningExecutorService> executor,
            Provider<ViewGroup> container,
            Provider<Context> context,
            Provider<Set<String>> assetNames) {
        this.source = executor;
        this.container = container;
        this.context = context;
        this.assetNames = assetNames;
    }

    @Override
    public ScopedViewFactory get() {
        return new ScopedViewFactory(
                this.source.get(),
                this.container.get(),
                this.context.get(),
                this.assetNames.get());
    }
}
