/*
 * Starts mediation-adapter ad loads and wires up their listeners. render picks the rewarded or
 * interstitial load call by ad format and sends every failure down one AdException path.
 * createAdView builds an adapter config through the bridge and attaches an adapter callback
 * together with the executor. It then hands the resulting mediation listener to the binding's
 * listener and returns the request config.
 */
package app.ads.internal;

import android.content.Context;
import app.ads.util.Preconditions;
import app.tasks.parcel.ObjectWrapper2;
import java.util.concurrent.Executor;

/**
 * Loads ads from mediation adapters.
 */
public final class AdapterAdLoader2 implements AdRenderer {

  public final Context context;
  public final Executor executor;
  public final AdapterBridge futureFactory;

  @Override
  public final void render(
      ComponentPair componentPair, AdRequest2 adRequest, ListenerBinding binding)
      throws AdException {
    try {
      AdSession2 aringListener = componentPair.first.config;
      // Format kind 3 takes the rewarded load; every other kind falls through to the interstitial
      // load.
      if (aringListener.adFormat.kind == 3) {
        AdapterWrapper adapter = (AdapterWrapper) binding.adapter;
        try {
          adapter.delegate.loadRewardedAd(
              new ObjectWrapper2<>(context),
              aringListener.request,
              adRequest.serverParameters.toString(),
              (AdapterListener) binding.listener);
        } catch (Throwable e) {
          // Any Throwable from the adapter, Errors included, becomes an AdException here and is
          // then logged by the outer catch.
          throw new AdException(e);
        }
      } else {
        AdapterWrapper adapter = (AdapterWrapper) binding.adapter;
        try {
          adapter.delegate.loadInterstitialAd(
              new ObjectWrapper2<>(context),
              aringListener.request,
              adRequest.serverParameters.toString(),
              (AdapterListener) binding.listener);
        } catch (Throwable e) {
          throw new AdException(e);
        }
      }
    } catch (Exception e) {
      // String.valueOf turns a null tag into the text "null", so the bare message is used only for
      // a tag that is an actual empty string.
      String valueOf = String.valueOf(binding.tag);
      Preconditions.warn(
          valueOf.length() != 0 ? "Fail to load ad from adapter ".concat(valueOf) : new String("Fail to load ad from adapter "),
          e);
      // An AdException is rethrown unchanged; anything else, such as a failed cast above, is
      // wrapped once.
      throw e instanceof AdException ? (AdException) e : new AdException(e);
    }
  }

  public AdapterAdLoader2(Context context, Executor executor, AdapterBridge futureFactory) {
    this.context = context;
    this.executor = executor;
    this.futureFactory = futureFactory;
  }

  @Override
  public final Object createAdView(
      ComponentPair componentPair, AdRequest2 adRequest, ListenerBinding binding)
      throws AdException, AdException2 {
    ConfigAccessor configAccessor =
        futureFactory.create(
            new AdapterConfig(componentPair, adRequest, binding.tag),
            new SubclassAdapter(new RewardedAdShower(binding)));

    configAccessor
        .getSettings()
        .add(new AdapterCallback((AdapterWrapper) binding.adapter), executor);

    MediationListenerAdapter mediationListener =
        (MediationListenerAdapter) ((AppComponent) configAccessor).holderMain.get();
    ((ResponseMeta) binding.listener).setMediationListener(mediationListener);

    return configAccessor.getRequestConfig();
  }
}
