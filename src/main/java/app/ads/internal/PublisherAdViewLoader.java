package app.ads.internal;

import android.content.Context;

/**
 * The native ad loader's publisher-ad-view part (NotifyAdLoadTask): the app's publisher ad view
 * listener (serviceHolder.logger) is told of the banner ad manager and the context it loads in.
 */
public final class PublisherAdViewLoader {
    public final Context context;
    public final AppConfig serviceHolder;
    public final ValueProvider<AdManagerService> adManagerProvider;

    public PublisherAdViewLoader(Context context, AppConfig serviceHolder, ValueProvider<AdManagerService> adManagerProvider) {
        this.context = context;
        this.serviceHolder = serviceHolder;
        this.adManagerProvider = adManagerProvider;
    }
}
