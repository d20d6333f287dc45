package app.assetpack.listener;

import app.assetpack.impl.UpdateInfo;

/**
 * Told of every change of the packs' states.
 */
public interface StateUpdatedListener {
  void onStateUpdate(UpdateInfo state);
}
