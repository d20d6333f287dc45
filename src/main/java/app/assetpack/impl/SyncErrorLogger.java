/*
 * Shared failure listener that logs at level 5, through AssetPackManager's logger, that active
 * pack syncing failed, with the exception text.
 */
package app.assetpack.impl;

import app.tasks.OnFailureListener;

public final class SyncErrorLogger implements OnFailureListener {

  public static final OnFailureListener INSTANCE;

  @Override
  public final void onFailure(Exception e) {
    AssetPackManager.logger.log(5, String.format("Could not sync active asset packs. %s", e), new Object[0]);
  }

  static {
    INSTANCE = new SyncErrorLogger();
  }
}
