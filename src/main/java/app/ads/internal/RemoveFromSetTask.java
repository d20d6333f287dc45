/*
 * Runnable that, when run, removes one entry from the listener registry held by the shared signals
 * module.
 */
package app.ads.internal;

import ads.signals.SignalsModule;

public final class RemoveFromSetTask implements Runnable {

  public final RegistryEntry target;

  public RemoveFromSetTask(RegistryEntry target) {
    this.target = target;
  }

  @Override
  public void run() {
    ListenerRegistry2 registry = SignalsModule.instance.jsonCodec;
    registry.entries.remove(target);
  }
}
