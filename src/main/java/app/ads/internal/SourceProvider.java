package app.ads.internal;

/** SignalsModule's provider of the user agent its settings carry. */
public final class SourceProvider implements Factory<String> {
    public final SignalsSettings settings;

    public SourceProvider(SignalsSettings settings) {
        this.settings = settings;
    }

    @Override
    public final String get() {
        return UserAgents.fromSettings(settings);
    }
}
