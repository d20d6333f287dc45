package app.ads.internal;

/** A loader whose delegate loads with its current settings (DeferredAdLoader runs it). */
public final class SettingsAdLoader {
    public final LoadDelegate delegate;
    public final LoadSettings settings;

    public SettingsAdLoader(LoadDelegate delegate, LoadSettings settings) {
        this.delegate = delegate;
        this.settings = settings;
    }
}
