package app.ads.internal;

import android.os.Bundle;

public final class BundleRequestHandler extends BaseLoader<RewardedAd> {

  public final RequestRepository repository;

  public final ComponentFactory.Builder builder;

  public final ListenerRegistry callback;

  @Override
  public final ListenableFuture<RewardedAd> handle(AdSession2 session, Bundle extras) {
    ComponentBuilder componentBuilder = repository.newBuilder();
    builder.session = session;
    builder.extras = extras;
    componentBuilder.request = builder.build();
    componentBuilder.setModule(callback);
    return componentBuilder.createComponent().adLoader().load();
  }

  public BundleRequestHandler(RequestRepository repository, ComponentFactory.Builder builder, ListenerRegistry callback) {
    this.repository = repository;
    this.builder = builder;
    this.callback = callback;
  }
}
