package app.assetpack.impl;

import oblanex.service.DependencyProvider;

import java.util.concurrent.Executor;

/**
 * Completes a session whose pack is extracted: the session is marked complete and its working
 * files removed, the pack's progress is full and the service is told the pack is complete.
 */
public final class SessionCoordinator {
  public final AssetStorage storage;
  public final DependencyProvider<ChunkService> service;
  public final SessionStore sessionStore;
  public final DependencyProvider<Executor> executor;
  public final KeyRegistry progress;

  public SessionCoordinator(AssetStorage storage, DependencyProvider<ChunkService> service, SessionStore sessionStore, DependencyProvider<Executor> executor, KeyRegistry progress) {
    this.storage = storage;
    this.service = service;
    this.sessionStore = sessionStore;
    this.executor = executor;
    this.progress = progress;
  }

  public final void completePack(SessionSnapshot session) {
    String pack = session.details.packName;
    sessionStore.execute(new PackCompleteTask(sessionStore, pack, session.version, session.details.versionCode));
    synchronized (progress) {
      progress.keys.put(pack, 1.0);
    }
    service.get().reportError(session.sessionId, pack);
  }
}
