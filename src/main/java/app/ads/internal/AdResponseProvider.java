package app.ads.internal;

import android.content.Context;
import app.ads.util.Preconditions;

import java.util.concurrent.Executor;

/** Creates the bid loading task for ads whose response carries a payload. */
public final class AdResponseProvider implements TaskFactory<InterstitialAd> {
  public final Context context;
  public final AppSettings appSettings;
  public final AdSession2 settings;
  public final Executor executor;
  public final SignalsSource signals;
  public final SessionFactory clock;

  @Override
  public final boolean isApplicable(ComponentPair component, AdRequest2 ctx) {
    return ctx.response != null && ctx.response.payload != null;
  }

  @Override
  public final ListenableFuture<InterstitialAd> create(ComponentPair component, AdRequest2 ctx) {
    Completer requestTokenCompleter = new Completer();
    ListenableFuture<Void> delayFuture = Preconditions.immediateFuture(null /* result */);
    ListenableFuture<InterstitialAd> adResourceFuture =
        Futures.transform(
            delayFuture,
            new BidLoadTask(this, ctx, component, requestTokenCompleter),
            executor);
    ((BaseAdFuture) adResourceFuture).addListener(requestTokenCompleter::complete, executor);
    return adResourceFuture;
  }

  public AdResponseProvider(Context context,
                            AppSettings appSettings,
                            AdSession2 settings,
                            Executor executor,
                            SignalsSource signals,
                            SessionFactory clock) {
    this.context = context;
    this.appSettings = appSettings;
    this.settings = settings;
    this.executor = executor;
    this.signals = signals;
    this.clock = clock;
  }
}
