package app.ads.internal;

import android.os.Bundle;

/**
 * Creates loaders for {@link InterstitialAd}.
 */
public final class OverlayLoaderFactory extends BaseLoaderFactory<InterstitialAd> {
  public final RequestComponent component;
  public final ParamsBuilder.Builder paramsBuilder;
  public final Holder2 requestTag;
  public final ListenerRegistry adConfig;

  @Override
  public final ListenableFuture<InterstitialAd> onCreateLoader(
          AdSession2 adSession, Bundle extras) {
    RequestBuilder3 requestBuilder = component.createRequestBuilder();
    ParamsBuilder.Builder paramsBuilder = this.paramsBuilder;
    paramsBuilder.adSession = adSession;
    paramsBuilder.extras = extras;
    requestBuilder.requestParams = paramsBuilder.build();
    requestBuilder.setAdConfig(adConfig);
    requestBuilder.setRequestTag(requestTag);
    return requestBuilder.createPipeline().execute().getFuture();
  }

  public OverlayLoaderFactory(
          RequestComponent component,
          ParamsBuilder.Builder paramsBuilder,
          Holder2 requestTag,
          ListenerRegistry adConfig) {
    this.component = component;
    this.paramsBuilder = paramsBuilder;
    this.requestTag = requestTag;
    this.adConfig = adConfig;
  }
}
