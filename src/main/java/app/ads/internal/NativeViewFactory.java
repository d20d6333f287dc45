/*
 * Builds a ScopedViewFactory from an executor service, a container ViewGroup, a Context and a set
 * of asset names. Each get() reads all four providers and passes their values positionally. A
 * fresh factory is created every time.
 */
package app.ads.internal;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Set;

public final class NativeViewFactory implements Factory<ScopedViewFactory> {

    /**
     * Holds the executor service; the constructor parameter for it is named executor.
     */
    public final ValueProvider<ListeningExecutorService> source;

    public final ValueProvider<ViewGroup> container;

    public final ValueProvider<Context> context;

    public final ValueProvider<Set<String>> assetNames;

    public NativeViewFactory(
            ValueProvider<ListeningExecutorService> executor,
            ValueProvider<ViewGroup> container,
            ValueProvider<Context> context,
            ValueProvider<Set<String>> assetNames) {
        this.source = executor;
        this.container = container;
        this.context = context;
        this.assetNames = assetNames;
    }

    @Override
    public ScopedViewFactory get() {
        // Arguments follow field order. Changing the ScopedViewFactory signature means reordering
        // these reads to match.
        return new ScopedViewFactory(
                this.source.get(),
                this.container.get(),
                this.context.get(),
                this.assetNames.get());
    }
}
