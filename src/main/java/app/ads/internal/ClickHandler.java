/*
 * Listens for view events and, when a view attaches, builds an adapter for it from the loader's
 * adapter factory and sets that adapter as the future's value. Start and stop events do nothing.
 */
package app.ads.internal;

import android.view.View;

import ads.signals.ViewEventListener;

/** Creates an adapter for the attached view and sets it on the handler. */
public final class ClickHandler implements ViewEventListener {
  public final RenderingAdLoader factory;
  public final ListenableSettableFuture handler;
  public final ComponentPair slot;
  public final AdRequest2 state;
  public final AdCallback callback;

  @Override
  public final void onStart() {}

  @Override
  public final void onStop() {}

  @Override
  public final void onViewAttached(View view) {
    // A new adapter is built on every attach, using the stored slot, request state and callback
    // together with the attached view.
    handler.setValue(factory.adapterFactory.create(slot, state, view, callback));
  }

  public ClickHandler(
          RenderingAdLoader factory,
          ListenableSettableFuture handler,
          ComponentPair slot,
          AdRequest2 state,
          AdCallback callback) {
    this.factory = factory;
    this.handler = handler;
    this.slot = slot;
    this.state = state;
    this.callback = callback;
  }

}
