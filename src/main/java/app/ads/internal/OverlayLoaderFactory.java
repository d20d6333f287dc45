/*
 * Produces the interstitial ad future for a request. Each call fills the shared params builder
 * with the session and extras, gives a new request builder those params plus the stored ad config
 * and tag, and returns the future of the pipeline's ad source.
 */
package app.ads.internal;

import android.os.Bundle;

/**
 * Creates loaders for {@link InterstitialAd}.
 */
public final class OverlayLoaderFactory extends BaseLoader<InterstitialAd> {
  public final AppComponent2 component;
  public final RequestModule.Builder paramsBuilder;
  public final Holder2 requestTag;
  public final ListenerRegistry adConfig;

  @Override
  public final ListenableFuture<InterstitialAd> handle(
          AdSession2 adSession, Bundle extras) {
    RequestBuilder3 requestBuilder = component.newRequestBuilder();
    // The builder field is shared across calls, so its adSession and extras are overwritten each
    // time. build runs immediately afterwards so that this call's values are captured.
    RequestModule.Builder paramsBuilder = this.paramsBuilder;
    paramsBuilder.adSession = adSession;
    paramsBuilder.extras = extras;
    requestBuilder.requestParams = paramsBuilder.build();
    requestBuilder.setAdConfig(adConfig);
    requestBuilder.setRequestTag(requestTag);
    // The ad source's future is cast without a check to the InterstitialAd future type.
    return (ListenableFuture) requestBuilder.createPipeline().getAdSource().getFuture();
  }

  public OverlayLoaderFactory(
          AppComponent2 component,
          RequestModule.Builder paramsBuilder,
          Holder2 requestTag,
          ListenerRegistry adConfig) {
    this.component = component;
    this.paramsBuilder = paramsBuilder;
    this.requestTag = requestTag;
    this.adConfig = adConfig;
  }
}
