/*
 * Builds app-open ad showers. canLoad accepts a request only when its ad response carries data.
 * load runs an AdViewBindingAction on the executor, sharing a PopupWindowHolder with it. Once that
 * async step finishes, in success or failure, the holder's popup is dismissed on the same
 * executor.
 */
package app.ads.internal;

import android.content.Context;
import app.ads.util.Preconditions;
import java.util.concurrent.Executor;

public final class AppOpenShowerFactory implements AdLoaderSource<AppOpenAdShower> {
    public final Context context;
    public final BaseRequestHandler component;
    public final Executor executor;
    public final SessionFactory sessionFactory;
    public final AdSession2 configData;
    public final VersionInfo2 versionInfo;

    public AppOpenShowerFactory(BaseRequestHandler campaignManager, Context applicationContext, Executor executor, SessionFactory splashClickHandler, AdSession2 splashAdManager, VersionInfo2 sessionStore) {
        this.context = applicationContext;
        this.component = campaignManager;
        this.executor = executor;
        this.sessionFactory = splashClickHandler;
        this.configData = splashAdManager;
        this.versionInfo = sessionStore;
    }

    @Override
    public final boolean canLoad(ComponentPair transactionData, AdRequest2 adConfig) {
        AdResponse creativeData = adConfig.adResponse;
        // False when either adResponse or its data is null, so load is meant only for requests
        // that carry response data.
        return (creativeData == null || creativeData.data == null) ? false : true;
    }

    @Override
    public final ListenableFuture<AppOpenAdShower> load(ComponentPair transactionData, AdRequest2 adConfig) {
        PopupWindowHolder anchorView = new PopupWindowHolder();
        Executor executor = this.executor;
        ListenableFuture listenableFutureTransformAsync = Futures.transformAsync(Preconditions.nullFuture(null), new AdViewBindingAction(this, adConfig, transactionData, anchorView), executor);
        Runnable runnable = anchorView::dismissPopup;
        ((AbstractFuture) listenableFutureTransformAsync).addListener(runnable, executor);
        return listenableFutureTransformAsync;
    }
}
