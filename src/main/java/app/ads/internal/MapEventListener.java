package app.ads.internal;

import java.util.Map;

/**
 * Runs a task on the owner's executor when the owner accepts the event data.
 */
public final class MapEventListener implements GmsgHandler<Object> {

  public final EventOwner owner;

  public MapEventListener(EventOwner eventOwner) {
    this.owner = eventOwner;
  }

  @Override
  public final void onGmsg(Object target, Map<String, String> data) {
    if (!EventOwner.matches(owner, data)) {
      return;
    }

    owner.executor.execute(new CompletionRunnable3(this));
  }
}
