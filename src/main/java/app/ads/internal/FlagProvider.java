package app.ads.internal;

/** SignalsModule's provider of its settings' debug mode flag. */
public final class FlagProvider implements Factory<Boolean> {
    public final SignalsSettings settings;

    public FlagProvider(SignalsSettings settings) {
        this.settings = settings;
    }

    @Override
    public final Boolean get() {
        return Boolean.valueOf(settings.callbacks.debugMode);
    }
}
