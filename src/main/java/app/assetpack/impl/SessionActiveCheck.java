/*
 * Returns true when the bundle names no known session. Otherwise it returns true only when the
 * stored session's status is not 6 and PackFileUtils allows moving from the stored status to the
 * bundle's status for that pack.
 */
package app.assetpack.impl;

import android.os.Bundle;
import app.ads.util.Preconditions;

public final class SessionActiveCheck implements Provider {

  public final SessionStore registry;
  public final Bundle bundle;

  /** Constructs a new SessionActiveCheck instance. */
  public SessionActiveCheck(SessionStore registry, Bundle bundle) {
    this.registry = registry;
    this.bundle = bundle;
  }

  /** Gets the active status. */
  @Override
  public Object compute() {
    return !hasSession(registry, bundle)
        || (!isCanceled(registry, bundle) && !isInvalidStatus(registry, bundle));
  }

  private static boolean hasSession(SessionStore registry, Bundle bundle) {
    int sessionId = bundle.getInt("session_id");
    // Bundle.getInt yields zero for an absent key, so a zero id is treated as no session.
    if (sessionId == 0) {
      return false;
    }
    return registry.sessions.containsKey(sessionId);
  }

  private static boolean isCanceled(SessionStore registry, Bundle bundle) {
    int sessionId = bundle.getInt("session_id");
    // This runs only after hasSession succeeded, so the map lookup finds an entry.
    return registry.sessions.get(sessionId).details.status == 6;
  }

  private static boolean isInvalidStatus(SessionStore registry, Bundle bundle) {
    int newStatus =
        bundle.getInt(Preconditions.formatKey("status", SessionStore.packNameOf(bundle)));
    int packStatus = registry.sessions.get(bundle.getInt("session_id")).details.status;
    return PackFileUtils.isInvalidTransition(packStatus, newStatus);
  }
}
