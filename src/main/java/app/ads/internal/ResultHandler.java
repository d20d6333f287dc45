/*
 * Prepares a web view host for a message bridge. Applying it registers the bridge's scheduler for
 * "/result" messages, initialises the host's client with the bridge's queue, context, JSON
 * factory, event bus and logger, and returns the same host.
 */
package app.ads.internal;

import ads.signals.NavigationHandler;

public final class ResultHandler implements Transformer {

  public final MessageBridge owner;
  /** Dismissed when the handled result succeeds (SuccessCallback). */
  public Dismissable listener;

  public ResultHandler(MessageBridge owner) {
    this.owner = owner;
  }

  @Override
  public final Object apply(Object o) {
    MessageBridge bridge = owner;
    WebViewHost webView = (WebViewHost) o;
    webView.registerListener("/result", bridge.scheduler);
    // The bridge's message queue fills all four listener slots, and the remaining optional slots
    // get null or false.
    webView.getClient().initialize(
            null,
            bridge.messageQueue,
            bridge.messageQueue,
            bridge.messageQueue,
            bridge.messageQueue,
            false,
            null,
            new NavigationHandler(bridge.context, null),
            null,
            null,
            bridge.jsonFactory,
            bridge.eventBus,
            bridge.logger);
    return webView;
  }
}
