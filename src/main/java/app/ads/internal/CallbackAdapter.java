/*
 * Adapts a PrefetchConfig into a Callback: each dispatch attaches that config as the source of the
 * builder passed in.
 */
package app.ads.internal;

public final class CallbackAdapter implements Callback {

  public final PrefetchConfig adapter;

  public CallbackAdapter(PrefetchConfig adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void dispatch(EventBus2.Builder callback) {
    callback.attachSource(adapter);
  }

}
