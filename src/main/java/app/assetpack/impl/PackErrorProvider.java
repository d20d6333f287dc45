/*
 * Reports a failed session by calling cancel on the service with its id; in ExtractionTask that
 * broadcasts status 5 for the session's pack.
 */
package app.assetpack.impl;

import oblanex.service.DependencyProvider;

/**
 * Tells the service that a session failed.
 */
public final class PackErrorProvider {
  public final DependencyProvider<ChunkService> service;

  public PackErrorProvider(DependencyProvider<ChunkService> service) {
    this.service = service;
  }

  public final void sessionFailed(int sessionId) {
    service.get().cancel(sessionId);
  }
}
