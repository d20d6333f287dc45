/*
 * Collects the bindings for an interstitial request component and creates it in createPipeline.
 * adConfig, requestParams and requestTag must be set first; adSize, adLoader and listener are
 * optional and are passed on as they are, possibly null. build simply delegates to createPipeline.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

/** A builder for the interstitial request component ({@link AppComponent3}). */
public final class RequestBuilder3 implements RequestBuilder2 {

  public final AppComponent2 dependencies;
  public Holder2 requestTag;
  public ListenerRegistry adConfig;
  public RequestModule requestParams;
  public ComponentPair adSize;
  public AdRequestParams listener;
  public AdConfig adLoader;

  /**
   * adLoaderUtils is accepted but not stored or used.
   */
  public RequestBuilder3(
      AppComponent2 dependencies, AdLoaderUtils adLoaderUtils) {
    this.dependencies = dependencies;
  }

  public final RequestBuilder3 setRequestTag(Holder2 requestTag) {
    // The required setters reject null straight away, while the optional setters accept null.
    if (requestTag == null) {
      throw new NullPointerException();
    }
    this.requestTag = requestTag;
    return this;
  }

  public final RequestBuilder3 setAdConfig(ListenerRegistry adConfig) {
    if (adConfig == null) {
      throw new NullPointerException();
    }
    this.adConfig = adConfig;
    return this;
  }

  @Override
  public final RequestBuilder2 setAdRequest(AdRequestParams listener) {
    this.listener = listener;
    return this;
  }

  @Override
  public final RequestBuilder2 setAdConfig(AdConfig adLoader) {
    this.adLoader = adLoader;
    return this;
  }

  @Override
  public final Object build() {
    return createPipeline();
  }

  @Override
  public final RequestBuilder2 setRequestOptions(ComponentPair adSize) {
    this.adSize = adSize;
    return this;
  }

  public final BaseRequestHandler createPipeline() {
    // These checks fail if any required binding was never set. Each call creates a new component
    // with fresh module instances.
    Preconditions.requireBinding(adConfig, ListenerRegistry.class);
    Preconditions.requireBinding(requestParams, RequestModule.class);
    Preconditions.requireBinding(requestTag, Holder2.class);
    // requestTag (the interstitial's ad callback) is required but read by no provider of the
    // component, so it is not handed on.
    return new AppComponent3(
        dependencies,
        new AdSourceModule(),
        new ContextEventModule(),
        new EmptyHolder2(),
        new SingletonSets(),
        adConfig,
        requestParams,
        new ContextModule(),
        adSize,
        adLoader,
        listener,
        null);
  }
}
