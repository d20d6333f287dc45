/*
 * Creates AdRenderer futures for requests whose ad response carries data. canLoad gates the work,
 * and load hands a BannerLayoutLoader to Futures.transform to run on the stored executor. The
 * loader receives this provider, so it can reach the context, session and factory fields held
 * here.
 */
package app.ads.internal;

import ads.internal.settings.TouchHandler;
import android.content.Context;
import app.ads.util.Preconditions;

import java.util.concurrent.Executor;

/** Creates the signals task for ads whose response carries a payload. */
public final class AdRequestProvider implements AdLoaderSource<AdRenderer> {
  public final Context context;
  public final RenderedAdCreator clock;
  public final Executor executor;
  public final SessionFactory signalsProvider;
  public final AdSession2 settings;
  public final Transformer<AdRequest2, TouchHandler> resultFactory;

  @Override
  public final boolean canLoad(ComponentPair component, AdRequest2 ctx) {
    // Both adResponse and its data must be non-null; a request missing either is refused here
    // instead of reaching load.
    return ctx.adResponse != null && ctx.adResponse.data != null;
  }

  @Override
  public final ListenableFuture<AdRenderer> load(ComponentPair component, AdRequest2 ctx) {
    // The completed null future only serves as the input that Futures.transform passes on to the
    // loader.
    ListenableFuture<Void> delayFuture = Preconditions.immediateFuture(null /* result */);

    return Futures.transform(
        delayFuture, new BannerLayoutLoader(this, component, ctx), executor);
  }

  public AdRequestProvider(
      RenderedAdCreator clock,
      Context context,
      Executor executor,
      SessionFactory signalsProvider,
      AdSession2 settings,
      Transformer<AdRequest2, TouchHandler> resultFactory) {
    this.context = context;
    this.clock = clock;
    this.executor = executor;
    this.signalsProvider = signalsProvider;
    this.settings = settings;
    this.resultFactory = resultFactory;
  }

}
