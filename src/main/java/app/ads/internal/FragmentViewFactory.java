/*
 * Turns an ad session and its extras into a loading app open ad. For each request it builds a
 * fresh component from the application component and feeds it the request module, the stored
 * listener registry, page settings and dependency pair. It also wraps the scheduler and container
 * view before building. The component's ad source then starts the load.
 */
package app.ads.internal;

import android.os.Bundle;
import android.view.ViewGroup;

public final class FragmentViewFactory extends BaseLoader<AppOpenAdShower> {
  public final AppComponent2 component;
  public final RequestModule.Builder builderFactory;
  public final Holder2 config;
  public final ListenerRegistry adapter;
  public final DependencyPair eventSink;
  public final DelayedScheduler listener;
  public final ViewGroup container;

  public FragmentViewFactory(AppComponent2 component, RequestModule.Builder builderFactory, Holder2 config, ListenerRegistry adapter, DependencyPair eventSink, DelayedScheduler listener, ViewGroup container) {
    this.component = component;
    this.builderFactory = builderFactory;
    this.config = config;
    this.adapter = adapter;
    this.eventSink = eventSink;
    this.listener = listener;
    this.container = container;
  }

  @Override
  public final ListenableFuture<AppOpenAdShower> handle(AdSession2 session, Bundle bundle) {
    ComponentBuilder3 componentBuilder = this.component.createBuilder();

    // The module builder is the single instance held in the field, so each call overwrites its
    // session and extras before build() reads them.
    RequestModule.Builder builder = this.builderFactory;
    builder.adSession = session;
    builder.extras = bundle;
    componentBuilder.clientFactory = builder.build();

    componentBuilder.setRequestConfig(this.adapter);
    componentBuilder.setPageSettings(this.config);
    componentBuilder.setPair(this.eventSink);
    componentBuilder.configWrapper = new ConfigWrapper(this.listener);
    componentBuilder.viewGroup = new ViewGroupHolder(this.container);

    // The ad source is loaded with a null argument, and its future is returned without waiting for
    // the result.
    return componentBuilder.buildComponent().getAdSource().load(null);
  }
}
