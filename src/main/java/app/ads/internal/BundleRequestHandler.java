/*
 * Loads a rewarded ad for a session and an extras bundle. It builds a fresh component from the
 * repository, gives it an ad module and the listener registry, then starts the component's ad
 * source.
 */
package app.ads.internal;

import android.os.Bundle;

public final class BundleRequestHandler extends BaseLoader<RewardedAd> {

  public final AdResponseFactory repository;

  public final AdModule.Builder builder;

  public final ListenerRegistry callback;

  @Override
  public final ListenableFuture<RewardedAd> handle(AdSession2 session, Bundle extras) {
    ComponentBuilder componentBuilder = repository.createComponent();
    // The builder is a shared field changed on every call, so session and extras must be set
    // before build() reads them.
    builder.session = session;
    builder.extras = extras;
    componentBuilder.adModule = builder.build();
    componentBuilder.setModule(callback);
    // The future from load(null) is returned to the caller as it is.
    return componentBuilder.build().getAdSource().load(null);
  }

  public BundleRequestHandler(AdResponseFactory repository, AdModule.Builder builder, ListenerRegistry callback) {
    this.repository = repository;
    this.builder = builder;
    this.callback = callback;
  }
}
