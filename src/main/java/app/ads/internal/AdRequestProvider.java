package app.ads.internal;

import ads.internal.settings.TouchHandler;
import android.content.Context;
import app.ads.util.Preconditions;

import java.util.concurrent.Executor;

/** Creates the signals task for ads whose response carries a payload. */
public final class AdRequestProvider implements TaskFactory<Signals> {
  public final Context context;
  public final Clock clock;
  public final Executor executor;
  public final SessionFactory signalsProvider;
  public final AdSession2 settings;
  public final Mapper<AdRequest2, TouchHandler> resultFactory;

  @Override
  public final boolean isApplicable(ComponentPair component, AdRequest2 ctx) {
    return ctx.response != null && ctx.response.payload != null;
  }

  @Override
  public final ListenableFuture<Signals> create(ComponentPair component, AdRequest2 ctx) {
    ListenableFuture<Void> delayFuture = Preconditions.immediateFuture(null /* result */);

    return Futures.transform(
        delayFuture, new SignalTask(this, component, ctx), executor);
  }

  public AdRequestProvider(
      Clock clock,
      Context context,
      Executor executor,
      SessionFactory signalsProvider,
      AdSession2 settings,
      Mapper<AdRequest2, TouchHandler> resultFactory) {
    this.context = context;
    this.clock = clock;
    this.executor = executor;
    this.signalsProvider = signalsProvider;
    this.settings = settings;
    this.resultFactory = resultFactory;
  }

}
