package app.ads.internal;

/** SignalsModule's provider of its settings' API version (TimeoutTaskProducer's retryCount slot). */
public final class ApiVersionProvider implements Factory<Integer> {
    public final SignalsSettings settings;

    public ApiVersionProvider(SignalsSettings settings) {
        this.settings = settings;
    }

    @Override
    public final Integer get() {
        return Integer.valueOf(settings.apiVersion);
    }
}
