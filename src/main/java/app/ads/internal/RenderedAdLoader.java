/*
 * Loads a view-based ad by building a renderer component for the request, then running a two-step
 * exchange through the scheduled loader before the component's renderer is handed back. canLoad
 * asks for a callback object and request details with a signals URL, and load depends on those
 * details and on at least one ad size. The returned future chains the custom-render step, an
 * acknowledgement step and finally an immediate future that holds getRenderer().
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

import app.ads.util.Preconditions;

public final class RenderedAdLoader implements AdLoaderSource<ViewAdTask> {
  public final Context context;
  public final ScheduledLoader viewabilityProvider;
  public final ListeningExecutorService executorService;
  public final AdCallbackInterface signalGuard;
  public final RenderedAdCreator rendererFactory;

  public RenderedAdLoader(Context context, RenderedAdCreator rendererFactory, ScheduledLoader viewabilityProvider, ListeningExecutorService executorService, AdCallbackInterface signalGuard) {
    this.context = context;
    this.rendererFactory = rendererFactory;
    this.viewabilityProvider = viewabilityProvider;
    this.executorService = executorService;
    this.signalGuard = signalGuard;
  }

  @Override
  public final boolean canLoad(ComponentPair requestParams, AdRequest2 adRequestInfo) {
    return this.signalGuard != null && adRequestInfo.requestDetails != null && adRequestInfo.requestDetails.signalsUrl != null;
  }

  @Override
  public final ListenableFuture<ViewAdTask> load(ComponentPair requestParams, AdRequest2 adRequestInfo) {
    Context context = this.context;
    // A new View made from the loader's context serves as the ad's host view.
    View view = new View(context);
    VideoControllerHolder controllerHolder = RendererDefaults.controllerHolder;
    // Only the first requested size is used, so load expects the sizes list to be non-empty.
    ViewSize viewSize = adRequestInfo.sizes.get(0);
    ViewHolder params = new ViewHolder(view, null, controllerHolder, viewSize);
    RenderedAdFactory rendererFactories = this.rendererFactory.create(new AdapterConfig(requestParams, adRequestInfo, (String) null), params);
    // The cast assumes the factory's result is also an AdComponent, whose providers supply the
    // click, deferred-initializer and video emitters below.
    AdComponent component = (AdComponent) rendererFactories;
    RendererBundle bundle1 = new RendererBundle(component.clickEmitterProvider.get(), component.deferredInitializerProvider.get(), component.videoEmitterProvider.get());
    // load assumes canLoad returned true, because requestDetails is dereferenced here without a
    // null check.
    String templateId = adRequestInfo.requestDetails.templateId;
    AdRequestDetails requestDetails = adRequestInfo.requestDetails;
    PackStateCoordinator packState = new PackStateCoordinator(bundle1, templateId, requestDetails.signalsUrl);
    SingleBuilder loader = this.viewabilityProvider.submitOne(MappingKey.CUSTOM_RENDER_SYN);
    NotifyRunnable runnable = new NotifyRunnable(this, packState);
    // The runnable runs as a Callable on executorService; the next line submits the
    // acknowledgement step with the built future and then chains the renderer after it.
    ChainedFuture future = loader.start(new RunnableCallable(runnable), executorService);
    return future.executorHolder.submitSingle(MappingKey.CUSTOM_RENDER_ACK, future.build()).chainTo(Preconditions.immediateFuture(rendererFactories.getRenderer())).build();
  }
}
