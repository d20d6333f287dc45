package app.ads.internal;

import android.content.Context;

public final class ClientSignalSourceFactory implements Factory<ClientSignalSource> {
    public final ValueProvider<Settings2> clientProvider;
    public final ValueProvider<ListeningExecutorService> executorProvider;
    public final ValueProvider<Context> contextProvider;

    public ClientSignalSourceFactory(ValueProvider<Settings2> clientProvider,
            ValueProvider<ListeningExecutorService> executorProvider, ValueProvider<Context> contextProvider) {
        this.clientProvider = clientProvider;
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final ClientSignalSource get() {
        return new ClientSignalSource(this.clientProvider.get(), this.executorProvider.get(), this.contextProvider.get());
    }
}
