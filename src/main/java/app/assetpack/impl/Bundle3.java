package app.assetpack.impl;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the sessions to extract, and tells the service of the ones that failed.
 */
public final class Bundle3 {
  public final SessionStore sessionStore;
  public final AssetStorage storage;
  public final PackErrorProvider errors;

  public Bundle3(SessionStore sessionStore, AssetStorage storage, PackErrorProvider errors) {
    this.sessionStore = sessionStore;
    this.storage = storage;
    this.errors = errors;
  }

  /** The sessions whose packs are transferring (status 3). */
  @SuppressWarnings("unchecked")
  public final List<SessionSnapshot> pendingSessions() {
    return (List<SessionSnapshot>) sessionStore.execute(new Provider() {
      @Override
      public Object compute() {
        List<SessionSnapshot> pending = new ArrayList<>();
        for (SessionSnapshot session : sessionStore.sessions.values()) {
          if (session.details.status == 3) {
            pending.add(session);
          }
        }
        return pending;
      }
    });
  }

  public final void fail(int sessionId) {
    errors.sessionFailed(sessionId);
  }
}
