/*
 * Keeps one SessionSnapshot per session id. All access goes through execute, which runs a Provider
 * while holding a single ReentrantLock. update reads a broadcast bundle: the first bundle for an
 * id creates the snapshot with its slices and chunks and registers the pack in the KeyRegistry,
 * and later bundles only change the status. Its result tells ListenerRegistry whether to run the
 * extractor looper.
 */
package app.assetpack.impl;

import android.os.Bundle;

import app.ads.util.Preconditions;

import oblanex.service.ConnectionListener;
import oblanex.service.DependencyProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The sessions the service reported, by id. Every read or change runs through execute(), under
 * one lock.
 */
public final class SessionStore {
  public static final ConnectionListener logger = new ConnectionListener("ExtractorSessionStoreView");
  public final AssetStorage storage;
  public final DependencyProvider<ChunkService> service;
  public final KeyRegistry keyRegistry;
  public final DependencyProvider<Executor> executor;
  public final Map<Integer, SessionSnapshot> sessions = new HashMap<>();
  /**
   * Reentrant, so a Provider may call execute again on the same thread without blocking itself.
   */
  public final ReentrantLock lock = new ReentrantLock();

  public SessionStore(AssetStorage storage, DependencyProvider<ChunkService> service, KeyRegistry keyRegistry, DependencyProvider<Executor> executor) {
    this.storage = storage;
    this.service = service;
    this.keyRegistry = keyRegistry;
    this.executor = executor;
  }

  public final Object execute(Provider operation) {
    lock.lock();
    try {
      return operation.compute();
    } finally {
      lock.unlock();
    }
  }

  /**
   * Does not take the lock itself, so callers use it inside execute; an unknown id throws an
   * AssetPackException that carries the id.
   */
  public final SessionSnapshot getSession(int sessionId) {
    SessionSnapshot session = sessions.get(sessionId);
    if (session == null) {
      throw new AssetPackException(String.format("Could not find session %d while trying to get it", sessionId), sessionId);
    }
    return session;
  }

  /** The one pack a session bundle is about. */
  public static String packNameOf(Bundle bundle) {
    List<String> names = bundle.getStringArrayList("pack_names");
    if (names == null || names.isEmpty()) {
      throw new AssetPackException("Session without pack received.");
    }
    // Only the first pack name is used; any further names in the bundle are ignored.
    return names.get(0);
  }

  /**
   * Records a session bundle: a new session with its slices and chunks, or the new status of a
   * known one. True when the session is now transferring (status 3).
   */
  public final boolean update(final Bundle bundle) {
    return (Boolean) execute(new Provider() {
      @Override
      public Object compute() {
        // getInt gives 0 when the key is absent, so state bundles without a session, such as those
        // from getPackStates, change nothing and return false.
        int sessionId = bundle.getInt("session_id");
        if (sessionId == 0) {
          return false;
        }
        String pack = packNameOf(bundle);
        int status = bundle.getInt(Preconditions.formatKey("status", pack));
        SessionSnapshot session = sessions.get(sessionId);
        if (session != null) {
          // For a known session only the status is replaced; its slices, sizes and versions stay
          // as first recorded.
          session.details.status = status;
        } else {
          List<SessionFile> slices = new ArrayList<>();
          List<String> sliceIds = bundle.getStringArrayList(Preconditions.formatKey("slice_ids", pack));
          // A bundle without slice_ids creates a session with no slices.
          for (String sliceId : sliceIds == null ? new ArrayList<String>() : sliceIds) {
            String key = pack + "." + sliceId;
            List<ChunkInfo> chunks = new ArrayList<>();
            int chunkCount = bundle.getInt(Preconditions.formatKey("chunk_count", key));
            // Chunks are numbered 0 to count minus 1: a count of 3 gives 0, 1 and 2, and
            // ExtractionTask's count of 1 gives only chunk 0.
            for (int i = 0; i < chunkCount; i++) {
              chunks.add(new ChunkInfo(i));
            }
            // A missing hash gives a null sha256 and a missing size gives 0, since Bundle getters
            // return null and 0 for absent keys.
            slices.add(new SessionFile(sliceId, bundle.getString(Preconditions.formatKey("uncompressed_hash_sha256", key)),
                bundle.getLong(Preconditions.formatKey("uncompressed_size", key)), chunks));
          }
          SessionDetails details = new SessionDetails(pack, bundle.getLong(Preconditions.formatKey("pack_version", pack)),
              status, bundle.getLong(Preconditions.formatKey("total_bytes_to_download", pack)), slices);
          sessions.put(sessionId, new SessionSnapshot(sessionId, bundle.getInt("app_version_code"), details));
          // Synchronizes on the registry object, the same monitor that Notifier and UpdateInfo use
          // for its progress map.
          synchronized (keyRegistry) {
            keyRegistry.addKey(pack);
          }
        }
        // Holds for new and known sessions alike, so a repeated status-3 bundle returns true
        // again.
        return status == 3;
      }
    });
  }
}
