/*
 * Factory that reads an IAdInfoService from its provider and wraps it in a new JsonDecoder on
 * every get call, so no decoder is reused.
 */
package app.ads.internal;

import app.ads.internal.Factory;
import app.ads.internal.ValueProvider;

public final class HolderFactory implements Factory {
    public final ValueProvider<IAdInfoService> settingsProvider;

    public HolderFactory(final ValueProvider<IAdInfoService> provider) {
        super();
        this.settingsProvider = provider;
    }

    @Override
    public final  Object get() {
        IAdInfoService settings = settingsProvider.get();

        JsonDecoder decoder = new JsonDecoder(settings);
        return decoder;
    }
}
