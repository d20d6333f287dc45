/*
 * Renders banner ads through a mediation adapter and wraps the adapter's view as the rendered ad.
 * render picks a container size and calls the adapter's load method, choosing the call by the
 * adapter's version. createAdView then builds the rendered ad around the adapter's view, attaches
 * that view for click tracking, subscribes the adapter to the ad's events on the executor and
 * stores a snapshot in the listener. Throwables from the adapter come back as AdException.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

import app.sdk.platform.services.ads.AdInfoHolder;
import app.ads.util.Preconditions;
import app.tasks.parcel.ObjectWrapper2;

/** Renderer that has a mediation adapter render the ad and wraps the adapter's view. */
public final class NativeAdRenderer implements AdRenderer {
  public final Context context;
  public final VersionInfo2 config;
  public final RenderedAdCreator loaderFactory;
  public final Executor executor;

  public NativeAdRenderer(
      Context context,
      VersionInfo2 config,
      RenderedAdCreator loaderFactory,
      Executor executor) {
    this.context = context;
    this.config = config;
    this.loaderFactory = loaderFactory;
    this.executor = executor;
  }

  @Override
  public void render(
      ComponentPair components,
      AdRequest2 adRequest,
      ListenerBinding binding) throws AdException {

    // Setup container ad size
    AdListener2 adSizeParcel = components.first.config.adSize;
    AdListener2 containerParcel = adSizeParcel;

    // A fluid request keeps the configured width and height; any other request takes its container
    // size from the sizes listed on the ad request.
    if (adSizeParcel.fluid) {
      // The ad is fluid, so build a fluid size with the same dimensions.
      Context context = this.context;
      int containerWidth = adSizeParcel.width;
      int containerHeight = adSizeParcel.height;
      AdInfoHolder fluidSize = new AdInfoHolder(containerWidth, containerHeight);
      fluidSize.fluid = true;
      fluidSize.height = containerHeight;
      containerParcel = new AdListener2(context, fluidSize);
    } else {
      containerParcel = Preconditions.createAdSize(context, adRequest.sizes);
    }

    // Versions below 4100000 are not passed the keyword string.
    if (config.minor < 4100000) {
      AdapterWrapper adapter = ((AdapterWrapper) binding.adapter);
      Context context = this.context;
      AdRequestParcel2 request = components.first.config.request;
      String signals = adRequest.serverParameters.toString();
      AdapterListener callback = ((AdapterListener) binding.listener);
      // The cast above passes null through, so a missing adapter throws here, before anything is
      // loaded.
      if (adapter == null) {
        throw null;
      }
      try {
        adapter.delegate.loadBannerAd(new ObjectWrapper2<>(context), containerParcel, request, signals, callback);
      } catch (Throwable e) {
        throw new AdException(e);
      }
    } else {
      AdapterWrapper adapter = ((AdapterWrapper) binding.adapter);
      Context context = this.context;
      AdRequestParcel2 request = components.first.config.request;
      String signals = adRequest.serverParameters.toString();
      String source = adRequest.extrasJson;
      AdapterListener callback = ((AdapterListener) binding.listener);
      if (adapter == null) {
        throw null;
      }
      try {
        adapter.delegate.loadBannerAdWithExtras(new ObjectWrapper2<>(context), containerParcel, request, signals, source, callback);
      } catch (Throwable e) {
        throw new AdException(e);
      }
    }
  }

  @Override
  public Object createAdView(
      ComponentPair components,
      AdRequest2 adRequest,
      ListenerBinding binding) throws AdException, AdException2 {
    RenderedAdCreator loaderFactory = this.loaderFactory;
    String renderId = binding.tag;

    // renderId comes from the binding's tag and is passed with the components and request into the
    // adapter config.
    AdapterConfig adapterConfig = new AdapterConfig(components, adRequest, renderId);

    AdapterWrapper adapterForView = ((AdapterWrapper) binding.adapter);
    // binding.adapter must be an AdapterWrapper; any other type throws ClassCastException here.
    View view = adapterForView.getView();

    AdapterWrapper adapterForDelegate = ((AdapterWrapper) binding.adapter);
    VideoControllerDelegate vcDelegate = new VideoControllerDelegate(adapterForDelegate);

    // Only the first requested size goes into the view holder; an empty sizes list throws
    // IndexOutOfBoundsException.
    ViewSize firstSize = adRequest.sizes.get(0);
    RenderedAdFactory renderedAd = loaderFactory.create(adapterConfig, new ViewHolder(view, null, vcDelegate, firstSize));
    // Attach the adapter's view.
    ((AdComponent) renderedAd).clickTrackerProvider.get().attachView(((AdapterWrapper) binding.adapter).getView());
    // Let the adapter follow the rendered ad's events.
    ContextListenerBroadcaster observable = renderedAd.getSettings();
    AdapterWrapper adapterForCallback = ((AdapterWrapper) binding.adapter);
    // Callbacks to the adapter run on the renderer's executor, not the caller's thread.
    observable.add(new AdapterCallback(adapterForCallback), this.executor);
    ResponseMeta meta = (ResponseMeta) binding.listener;
    AdListenerBase snapshot = renderedAd.buildSnapshot();
    // The snapshot is written while holding the listener's monitor.
    synchronized (meta) {
      meta.snapshot = snapshot;
    }
    return renderedAd.getRenderer();
  }
}
