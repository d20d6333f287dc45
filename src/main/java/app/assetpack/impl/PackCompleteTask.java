/*
 * Looks up the newest session snapshot for one pack through the store. It logs an error if there
 * is none or its status counts as a failure. It then deletes the session file for the given
 * version and size if that file exists, and sets the snapshot's status to 4.
 */
package app.assetpack.impl;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

public final class PackCompleteTask implements Provider {

  public final SessionStore registry;
  public final String packName;
  public final int version;
  public final long size;

  /** Constructs a new PackCompleteTask instance. */
  public PackCompleteTask(SessionStore registry, String packName, int version, long size) {
    this.registry = registry;
    this.packName = packName;
    this.version = version;
    this.size = size;
  }

  /** Gets the complete status. */
  @Override
  public Object compute() {
    Map<String, SessionSnapshot> states =
        (Map<String, SessionSnapshot>)
            registry.execute(new LatestPackStatesTask(registry, Arrays.asList(packName)));
    SessionSnapshot state = states.get(packName);
    // This only logs, so the file cleanup below still runs when the pack is missing.
    if (state == null || PackFileUtils.isFailureStatus(state.details.status)) {
      SessionStore.logger.log(
          6,
          String.format("Could not find pack %s while trying to complete it", packName),
          new Object[0]);
    }
    AssetStorage files = registry.storage;
    File stalePack = files.getSessionFile(packName, version, size);
    if (stalePack.exists()) {
      AssetStorage.delete(files.getSessionFile(packName, version, size));
    }
    // The lookup may have found no snapshot, so the status write is guarded.
    if (state != null) {
      state.details.status = 4;
    }
    return null;
  }
}
