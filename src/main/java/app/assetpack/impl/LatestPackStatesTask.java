/*
 * Finds, for each requested pack name, the snapshot with the highest session id among the store's
 * sessions and returns them as a name-to-snapshot map. Requested names with no session are simply
 * absent from the map.
 */
package app.assetpack.impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LatestPackStatesTask implements Provider {

  public final SessionStore registry;
  public final List names;

  /**
   * Constructs a new LatestPackStatesTask instance.
   */
  public LatestPackStatesTask(SessionStore registry, List names) {
    this.registry = registry;
    this.names = names;
  }

  /**
   * Gets the most recent pack state for the given pack names.
   */
  @Override
  public Object compute() {
    final Map<String, SessionSnapshot> latest = new HashMap<>();
    for (SessionSnapshot state : registry.sessions.values()) {
      String packName = state.details.packName;
      if (names.contains(packName)) {
        SessionSnapshot known = latest.get(packName);
        // A name not yet seen counts as -1, so any non-negative id replaces it; for example, ids 3
        // then 7 for one pack leave the snapshot with id 7.
        if ((known == null ? -1 : known.sessionId) < state.sessionId) {
          latest.put(packName, state);
        }
      }
    }
    return latest;
  }
}
