package app.assetpack.impl;

import app.assetpack.common.PackStateBase;

import oblanex.service.DependencyProvider;

import java.io.File;

/**
 * Makes an extracted pack version the pack's current one: older versions of the pack for this
 * version of the app are deleted.
 */
public final class PackRetryProvider {
  public final AssetStorage storage;
  public final DependencyProvider<ChunkService> service;
  public final PackStateBase extractionState;

  public PackRetryProvider(AssetStorage storage, DependencyProvider<ChunkService> service, PackStateBase extractionState) {
    this.storage = storage;
    this.service = service;
    this.extractionState = extractionState;
  }

  public final void commit(SessionSnapshot session) {
    SessionDetails details = session.details;
    File packVersion = storage.getPackVersionDir(details.packName, session.version, details.versionCode);
    if (!new File(packVersion, "assets").isDirectory()) {
      throw new AssetPackException(String.format("Pack %s has no extracted files.", details.packName), session.sessionId);
    }
    AssetStorage.deleteRecursively(packVersion.getParentFile());
  }
}
