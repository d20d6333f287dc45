/*
 * Passes an interstitial load to a mediation adapter and, separately, builds the ad object through
 * the request pipeline. render takes the adapter and listener from the listener binding, the
 * request parcel from the component pair's config and the unit id from the ad's server parameters.
 * It then picks one of two adapter calls by comparing settings.minor with a threshold.
 * createAdView loads the ad, registers an adapter callback on the stored executor and gives the
 * loaded result's listener to the binding's listener object.
 */
package app.ads.internal;

import android.content.Context;

import app.tasks.parcel.ObjectWrapper2;

import java.util.concurrent.Executor;

public final class AdRequestHandler implements AdRenderer {
  public final Context appContext;
  public final VersionInfo2 settings;
  public final AdRequestPipeline loader;
  public final Executor executor;

  @Override
  public final void render(ComponentPair adContext, AdRequest2 ad, ListenerBinding parseResult) throws AdException {
    // Below 4100000 the adapter is called without signals.
    if (settings.minor < 4100000) {
      AdapterWrapper adapterLoader = (AdapterWrapper) parseResult.adapter;
      Context context = appContext;
      AdRequestParcel2 version = adContext.first.config.request;
      String unitId = ad.serverParameters.toString();
      AdapterListener listener = (AdapterListener) parseResult.listener;
      // A null adapter ends the call with a NullPointerException before any load is tried.
      if (adapterLoader == null) {
        throw null;
      }
      try {
        adapterLoader.delegate.loadInterstitialAd(new ObjectWrapper2<>(context), version, unitId, listener);
      } catch (Throwable e) {
        // Any failure from the adapter, checked or not, reaches callers as an AdException wrapping
        // the cause.
        throw new AdException(e);
      }
    } else {
      AdapterWrapper adapterLoader = (AdapterWrapper) parseResult.adapter;
      Context context = appContext;
      AdRequestParcel2 version = adContext.first.config.request;
      String unitId = ad.serverParameters.toString();
      // Only this branch passes the ad's extras JSON to the adapter.
      String signals = ad.extrasJson;
      AdapterListener listener = (AdapterListener) parseResult.listener;
      if (adapterLoader == null) {
        throw null;
      }
      try {
        adapterLoader.delegate.loadInterstitialAdWithExtras(new ObjectWrapper2<>(context), version, unitId, signals, listener);
      } catch (Throwable e) {
        throw new AdException(e);
      }
    }
  }

  @Override
  public final Object createAdView(ComponentPair adContext, AdRequest2 ad, ListenerBinding parseResult) throws AdException, AdException2 {
    LoadedAdapter loadedAd = loader.
      loadAd(new AdapterConfig(adContext, ad, parseResult.tag), new DependencyFactory3(new InterstitialShower(parseResult)));

    loadedAd.getSettings().add(new AdapterCallback((AdapterWrapper) parseResult.adapter), this.executor);

    // Here the binding's listener must be a ResponseMeta, while render treats the same field as an
    // AdapterListener.
    ResponseMeta meta = (ResponseMeta) parseResult.listener;
    MediationListenerAdapter response = loadedAd.getResult();
    // The listener is written under the meta object's own lock, so code synchronizing on it sees
    // the value set here.
    synchronized(meta) {
      meta.mediationListener = response;
    }
    return loadedAd.getValue();
  }

  public AdRequestHandler(Context appContext, VersionInfo2 settings, AdRequestPipeline loader, Executor executor) {
    this.appContext = appContext;
    this.settings = settings;
    this.loader = loader;
    this.executor = executor;
  }
}
