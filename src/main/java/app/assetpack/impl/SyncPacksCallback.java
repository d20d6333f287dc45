package app.assetpack.impl;

import android.os.Bundle;

import app.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the service's session states after a sync and completes with the names of the packs the
 * service still has sessions for.
 */
public final class SyncPacksCallback extends ChunkCallback<List<String>> {
  public SyncPacksCallback(AssetPackDownloader request, TaskCompletionSource<List<String>> resultHolder) {
    super(request, resultHolder);
  }

  @Override
  public final void onSessionStates(List<Bundle> states) {
    super.onSessionStates(states);
    List<String> packs = new ArrayList<>();
    for (Bundle state : states) {
      List<String> names = state.getStringArrayList("pack_names");
      if (names != null) {
        packs.addAll(names);
      }
    }
    resultHolder.setResult(packs);
  }
}
