package app.ads.internal;

import android.os.Bundle;
import android.view.ViewGroup;

public final class FragmentViewFactory extends BaseLoader<LoaderResult> {
  public final AdComponent component;
  public final BuilderFactory.Builder builderFactory;
  public final ConfigHolder config;
  public final AdapterWrapper adapter;
  public final EventSink eventSink;
  public final DelayedScheduler listener;
  public final ViewGroup container;

  public FragmentViewFactory(AdComponent component, BuilderFactory.Builder builderFactory, ConfigHolder config, AdapterWrapper adapter, EventSink eventSink, DelayedScheduler listener, ViewGroup container) {
    this.component = component;
    this.builderFactory = builderFactory;
    this.config = config;
    this.adapter = adapter;
    this.eventSink = eventSink;
    this.listener = listener;
    this.container = container;
  }

  @Override
  public final ListenableFuture<LoaderResult> createView(AdSession2 session, Bundle bundle) {
    ComponentBuilder3 componentBuilder = this.component.createBuilder();

    BuilderFactory.Builder builder = this.builderFactory;
    builder.session = session;
    builder.bundle = bundle;
    componentBuilder.clientFactory = builder.build();

    componentBuilder.loadListener(this.adapter);
    componentBuilder.setPageSettings(this.config);
    componentBuilder.setAdCallback(this.eventSink);
    componentBuilder.configWrapper = new ConfigWrapper(this.listener);
    componentBuilder.viewGroupHolder = new ViewGroupHolder(this.container);

    return componentBuilder.build().getFuture().start();
  }
}
