/*
 * Groups seven collaborators so they can travel as one constructor-set value. All fields are
 * final, so the holder never changes after construction.
 */
package app.ads.internal;


public final class DependencyHolder {

  public final ComponentPair context;
  public final AdRequest2 settings;
  /**
   * Typed ContextListenerBroadcaster despite its name.
   */
  public final ContextListenerBroadcaster timer;
  public final SurfaceValue loadedEmitter;
  public final Chainable logger;
  public final DataStore store;
  /**
   * Typed SessionDispatcher despite its name.
   */
  public final SessionDispatcher flags;

  public DependencyHolder(
      ComponentPair context,
      AdRequest2 settings,
      ContextListenerBroadcaster timer,
      SurfaceValue loadedEmitter,
      Chainable logger,
      DataStore store,
      SessionDispatcher flags) {
    this.context = context;
    this.settings = settings;
    this.timer = timer;
    this.loadedEmitter = loadedEmitter;
    this.logger = logger;
    this.store = store;
    this.flags = flags;
  }
}
