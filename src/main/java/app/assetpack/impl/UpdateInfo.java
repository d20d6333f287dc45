/*
 * Turns a state bundle into per-pack AssetPackState values, reading per-pack keys built with
 * Preconditions.formatKey. The transfer percentage is not taken from the bundle; it comes from the
 * fraction in the shared KeyRegistry that Notifier and SessionCoordinator update, read under that
 * registry's monitor.
 */
package app.assetpack.impl;

import android.os.Bundle;

import app.ads.util.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The states of a set of packs, as the service reports them in a state bundle.
 */
public final class UpdateInfo {
  public final long totalBytes;
  public final Map<String, AssetPackState> packStates;

  public UpdateInfo(long totalBytes, Map<String, AssetPackState> packStates) {
    this.totalBytes = totalBytes;
    this.packStates = packStates;
  }

  /** Reads the state of every pack named under "pack_names"; progress comes from the registry. */
  public static UpdateInfo fromBundle(Bundle bundle, KeyRegistry progress) {
    Map<String, AssetPackState> states = new HashMap<>();
    List<String> names = bundle.getStringArrayList("pack_names");
    // Without pack_names the map is empty; the total then reads 0 unless the key is present.
    for (String name : names == null ? new ArrayList<String>() : names) {
      states.put(name, stateOf(bundle, name, progress));
    }
    return new UpdateInfo(bundle.getLong("total_bytes_to_download"), states);
  }

  public static AssetPackState stateOf(Bundle bundle, String name, KeyRegistry progress) {
    // Absent keys read as 0, so a pack the bundle says nothing about has status 0 and 0 bytes.
    long downloaded = bundle.getLong(Preconditions.formatKey("bytes_downloaded", name));
    long total = bundle.getLong(Preconditions.formatKey("total_bytes_to_download", name));
    int percentage;
    synchronized (progress) {
      Double transferred = progress.keys.get(name);
      // The fraction is turned into a whole percent: 0.756 gives round(75.6), which is 76, and a
      // pack with no entry gives 0.
      percentage = transferred == null ? 0 : (int) Math.round(transferred * 100);
    }
    return new AssetPackState(name, bundle.getInt(Preconditions.formatKey("status", name)),
        bundle.getInt(Preconditions.formatKey("error_code", name)), downloaded, total, percentage,
        bundle.getInt(Preconditions.formatKey("update_availability", name)));
  }
}
