/*
 * Produces InterstitialAd futures for requests whose ad response carries data. load chains a
 * BidLoadTask after an already-completed future on the executor and shares a fresh
 * PopupWindowHolder with it. A listener then calls dismissPopup on that holder once the resulting
 * future finishes, whether it succeeds or fails.
 */
package app.ads.internal;

import android.content.Context;
import app.ads.util.Preconditions;

import java.util.concurrent.Executor;

/** Creates the bid loading task for ads whose response carries a payload. */
public final class AdResponseProvider implements AdLoaderSource<InterstitialAd> {
  public final Context context;
  public final VersionInfo2 appSettings;
  public final AdSession2 settings;
  public final Executor executor;
  public final AdRequestPipeline signals;
  public final SessionFactory clock;

  @Override
  public final boolean canLoad(ComponentPair component, AdRequest2 ctx) {
    // The same gate as the renderer path: both adResponse and adResponse.data must be non-null.
    return ctx.adResponse != null && ctx.adResponse.data != null;
  }

  @Override
  public final ListenableFuture<InterstitialAd> load(ComponentPair component, AdRequest2 ctx) {
    // A new holder is made per load call, so concurrent loads do not share popup state.
    PopupWindowHolder requestTokenCompleter = new PopupWindowHolder();
    ListenableFuture<Void> delayFuture = Preconditions.immediateFuture(null /* result */);
    ListenableFuture<InterstitialAd> adResourceFuture =
        Futures.transform(
            delayFuture,
            new BidLoadTask(this, ctx, component, requestTokenCompleter),
            executor);
    ((AbstractFuture) adResourceFuture).addListener(requestTokenCompleter::dismissPopup, executor);
    return adResourceFuture;
  }

  public AdResponseProvider(Context context,
                            VersionInfo2 appSettings,
                            AdSession2 settings,
                            Executor executor,
                            AdRequestPipeline signals,
                            SessionFactory clock) {
    this.context = context;
    this.appSettings = appSettings;
    this.settings = settings;
    this.executor = executor;
    this.signals = signals;
    this.clock = clock;
  }
}
