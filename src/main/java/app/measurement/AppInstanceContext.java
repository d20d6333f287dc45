package app.measurement;

/** The upload controller's per-app settings: the engine's config (AnalyticsConfig) as the service reads it. */
public final class AppInstanceContext extends InitializableComponent3 {
    public AppInstanceContext(UploadController store) {
        super(store);
    }

    @Override
    public final boolean performInit() {
        return false;
    }
}
