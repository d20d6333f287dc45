package app.ads.internal;

public final class CallbackAdapter implements Callback {

  public final ConfigSource2 adapter;

  public CallbackAdapter(ConfigSource2 adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void dispatch(EventBus2.Builder callback) {
    callback.attachSource(adapter);
  }

}
