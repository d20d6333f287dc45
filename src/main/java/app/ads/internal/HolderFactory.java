package app.ads.internal;

import app.ads.internal.m22;
import app.ads.internal.w22;

public final class HolderFactory implements m22 {
    public final w22<DecoderSettings> settingsProvider;

    public HolderFactory(final w22<DecoderSettings> provider) {
        super();
        this.settingsProvider = provider;
    }

    @Override
    public final  Object get() {
        DecoderSettings settings = settingsProvider.get();

        JsonDecoder decoder = new JsonDecoder(settings);
        return decoder;
    }
}
