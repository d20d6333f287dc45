/*
 * Serves packs from the files of one folder, named PACK-SLICE.apk, with each slice sent as a
 * single chunk. getPackStates and startDownload build their state bundles from those files through
 * states(). startDownload also takes a session id for each pack from the shared counter, remembers
 * which pack it belongs to in sessions, and broadcasts one bundle per pack that lists the slices
 * with their sizes and SHA-256 digests. reportError and cancel look up the pack by session id and
 * broadcast a fresh status bundle. getChunkFileDescriptor opens the whole slice file, and the
 * remaining service calls only log or return empty results.
 */
package app.assetpack.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import app.ads.util.Preconditions;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

import oblanex.service.ConnectionListener;
import oblanex.service.DependencyProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The pack service of local testing: packs are the files PACK-SLICE.apk of the local testing
 * folder, each sent as one chunk; session updates go straight to the registry.
 */
public final class ExtractionTask implements ChunkService {
  public static final ConnectionListener logger = new ConnectionListener("FakeAssetPackService");
  /** Numbers the sessions of local testing. */
  public static final AtomicInteger storage = new AtomicInteger(1);

  public final File dir;
  public final ListenerRegistry delegate;
  public final KeyRegistry keyRegistry;
  public final Context context;
  public final PackageVersionCache versionCache;
  public final DependencyProvider<Executor> executor;
  /**
   * Maps each id handed out by startDownload to its pack so later status calls can rebuild that
   * pack's bundle; this class only adds entries.
   */
  public final Map<Integer, String> sessions = new HashMap<>();

  public ExtractionTask(File dir, ListenerRegistry delegate, KeyRegistry keyRegistry, Context context, PackageVersionCache versionCache, DependencyProvider<Executor> executor) {
    this.dir = dir;
    this.delegate = delegate;
    this.keyRegistry = keyRegistry;
    this.context = context;
    this.versionCache = versionCache;
    this.executor = executor;
  }

  private File[] slices(String packName) {
    // File.listFiles gives null when the folder is missing or unreadable; an empty array lets
    // callers loop without a null check, so such packs count as having no slices.
    File[] files = dir.listFiles(new ApkFilter(packName));
    return files == null ? new File[0] : files;
  }

  private static String sliceId(String packName, File file) {
    String name = file.getName();
    // Strips the "PACK-" prefix and the ".apk" suffix, so the name must have that form. For pack
    // "base" and file "base-main.apk" (13 chars) this is substring(5, 9), which gives "main".
    return name.substring(packName.length() + 1, name.length() - ".apk".length());
  }

  private static <T> Task<T> done(T result) {
    TaskCompletionSource<T> source = new TaskCompletionSource<>();
    source.setResult(result);
    return source.task;
  }

  /**
   * For each pack, size is the sum of its slice file lengths, and total is the sum over all packs.
   * A pack with no slice files gets status 0 and error_code -2 whatever status was asked;
   * otherwise it gets the given status and error_code 0. For example, slices of 100 and 50 bytes
   * give 150.
   */
  private Bundle states(List<String> packNames, int status) {
    Bundle bundle = new Bundle();
    bundle.putStringArrayList("pack_names", new ArrayList<>(packNames));
    long total = 0;
    for (String pack : packNames) {
      long size = 0;
      for (File slice : slices(pack)) {
        size += slice.length();
      }
      total += size;
      boolean known = slices(pack).length > 0;
      bundle.putInt(Preconditions.formatKey("status", pack), known ? status : 0);
      bundle.putInt(Preconditions.formatKey("error_code", pack), known ? 0 : -2);
      bundle.putLong(Preconditions.formatKey("total_bytes_to_download", pack), size);
    }
    bundle.putLong("total_bytes_to_download", total);
    return bundle;
  }

  private void send(Bundle bundle) {
    Intent intent = new Intent(ListenerRegistry.ACTION_SESSION_UPDATE).putExtra(ListenerRegistry.EXTRA_SESSION_STATE, bundle);
    // The broadcast is handed to InstallRunnable on the executor rather than sent on the caller's
    // thread.
    executor.get().execute(new InstallRunnable(this, intent));
  }

  private void sendStatus(int sessionId, int status) {
    String pack = sessions.get(sessionId);
    // An id not handed out by startDownload is logged at level 6 and nothing is broadcast.
    if (pack == null) {
      logger.log(6, "Unknown session %d", sessionId);
      return;
    }
    Bundle bundle = states(Collections.singletonList(pack), status);
    bundle.putInt("session_id", sessionId);
    send(bundle);
  }

  @Override
  public final Task<UpdateInfo> getPackStates(List<String> packNames) {
    // Status 8 is reported for every pack that has slice files.
    return done(UpdateInfo.fromBundle(states(packNames, 8), keyRegistry));
  }

  @Override
  public final Task<UpdateInfo> startDownload(List<String> packNames) {
    for (String pack : packNames) {
      // Each pack gets its own session id and its own broadcast, even when several packs are
      // requested together.
      int sessionId = storage.getAndIncrement();
      sessions.put(sessionId, pack);
      Bundle bundle = states(Collections.singletonList(pack), 3);
      bundle.putInt("session_id", sessionId);
      bundle.putInt("app_version_code", versionCache.getVersionCode());
      // The pack version written is the app's version code, the same value as app_version_code.
      bundle.putLong(Preconditions.formatKey("pack_version", pack), versionCache.getVersionCode());
      ArrayList<String> ids = new ArrayList<>();
      for (File slice : slices(pack)) {
        String key = pack + "." + sliceId(pack, slice);
        ids.add(sliceId(pack, slice));
        // Always one chunk per slice; this matches getChunkFileDescriptor, which serves the whole
        // slice file whatever chunk number is asked.
        bundle.putInt(Preconditions.formatKey("chunk_count", key), 1);
        bundle.putLong(Preconditions.formatKey("uncompressed_size", key), slice.length());
        try {
          // Keys are formatted with "pack.slice". If reading or hashing fails, the error is
          // logged, the hash key is left out and the bundle is still sent.
          bundle.putString(Preconditions.formatKey("uncompressed_hash_sha256", key), PackFileUtils.computeDigest(Collections.singletonList(slice)));
        } catch (IOException | NoSuchAlgorithmException e) {
          logger.logError(e, "Could not read %s", slice);
        }
      }
      bundle.putStringArrayList(Preconditions.formatKey("slice_ids", pack), ids);
      send(bundle);
    }
    // The returned state reports status 1 for the packs, built after all per-pack broadcasts were
    // queued.
    return done(UpdateInfo.fromBundle(states(packNames, 1), keyRegistry));
  }

  @Override
  public final Task<ParcelFileDescriptor> getChunkFileDescriptor(int sessionId, String packName, String sliceId, int chunkNumber) {
    TaskCompletionSource<ParcelFileDescriptor> source = new TaskCompletionSource<>();
    try {
      // The chunk number is not used; a missing slice file fails the task with an
      // AssetPackException that carries the session id.
      source.setResult(ParcelFileDescriptor.open(new File(dir, packName + "-" + sliceId + ".apk"), ParcelFileDescriptor.MODE_READ_ONLY));
    } catch (FileNotFoundException e) {
      source.setException(new AssetPackException("Slice not found.", e, sessionId));
    }
    return source.task;
  }

  @Override
  public final void registerChunk(int sessionId, String packName, String sliceId, int chunkNumber) {
    logger.log(4, "notifyChunkTransferred(%s, %s, %d)", packName, sliceId, chunkNumber);
  }

  /** The pack of the session is complete. */
  @Override
  public final void reportError(int sessionId, String packName) {
    sendStatus(sessionId, 4);
  }

  /** The session failed. */
  @Override
  public final void cancel(int sessionId) {
    sendStatus(sessionId, 5);
  }

  @Override
  public final Task<List<String>> listFiles(Map<String, Long> installedPacks) {
    // Always completes with a new empty list, whatever packs are passed.
    return done((List<String>) new ArrayList<String>());
  }

  @Override
  public final void publishFiles(List<String> packNames) {
    logger.log(4, "cancelDownloads(%s)", packNames);
  }

  @Override
  public final void disconnect() {
  }

  @Override
  public final Task<Void> removePack(String packName) {
    return done(null);
  }
}
