package app.ads.internal;

import android.content.Context;

/**
 * Provides the request's client event logger (EventLogger: logs the ad's "_aq" query data to the
 * app's analytics through Settings2), one of the request's render listeners.
 */
public final class ClientStateFactory implements Factory<EventLogger> {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<Settings2> clientInfoProvider;

    public ClientStateFactory(ValueProvider<Context> contextProvider, ValueProvider<Settings2> clientInfoProvider) {
        this.contextProvider = contextProvider;
        this.clientInfoProvider = clientInfoProvider;
    }

    @Override
    public final EventLogger get() {
        return new EventLogger(this.contextProvider.get(), this.clientInfoProvider.get());
    }
}
