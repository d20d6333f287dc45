package app.ads.internal;

/** The ad a WeakEventListener reports to: its click listeners (eventBus) get the "_ac" gmsg as a click. */
public final class AppEventOwner {
  public final ClickEmitter eventBus;

  public AppEventOwner(ClickEmitter eventBus) {
    this.eventBus = eventBus;
  }
}
