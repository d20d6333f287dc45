package app.ads.internal;

import app.ads.util.Clock;

public final class DependencyHolder {

  public final ComponentPair context;
  public final AdRequest2 settings;
  public final ContextListenerBroadcaster timer;
  public final Clock clock;
  public final Chainable logger;
  public final DataStore store;
  public final SessionDispatcher flags;

  public DependencyHolder(
      ComponentPair context,
      AdRequest2 settings,
      ContextListenerBroadcaster timer,
      Clock clock,
      Chainable logger,
      DataStore store,
      SessionDispatcher flags) {
    this.context = context;
    this.settings = settings;
    this.timer = timer;
    this.clock = clock;
    this.logger = logger;
    this.store = store;
    this.flags = flags;
  }
}
