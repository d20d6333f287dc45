/*
 * Copies a slice's chunks from the service into the session's storage and keeps the pack's
 * progress fraction in the shared KeyRegistry. Each chunk not yet marked transferred is fetched
 * through a file descriptor, written to "_slices/<sliceId>/<chunk number>" under the session
 * folder, marked transferred, reported to the service and added to the progress. await blocks the
 * calling thread on a service task for up to 60 seconds. sliceDir and chunkFiles define the layout
 * that ModuleStateProvider and Listener read back.
 */
package app.assetpack.impl;

import android.os.ParcelFileDescriptor;

import app.tasks.CompleteDispatcher;
import app.tasks.OnCompleteListener;
import app.tasks.Task;
import app.tasks.TaskExecutors;

import oblanex.service.DependencyProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Copies the chunks of a slice from the service into the session's folder, tells the service of
 * each chunk transferred and keeps the pack's transfer progress.
 */
public final class Notifier {
  public final AssetStorage storage;
  public final DependencyProvider<ChunkService> service;
  public final DependencyProvider<ListenerRegistry> registry;
  public final KeyRegistry progress;

  public Notifier(AssetStorage storage, DependencyProvider<ChunkService> service, DependencyProvider<ListenerRegistry> registry, KeyRegistry progress) {
    this.storage = storage;
    this.service = service;
    this.registry = registry;
    this.progress = progress;
  }

  /** The folder the chunks of a slice are kept in. */
  public static File sliceDir(AssetStorage storage, SessionSnapshot session, SessionFile slice) {
    SessionDetails details = session.details;
    return new File(new File(storage.getSessionFile(details.packName, session.version, details.versionCode), "_slices"), slice.sliceId);
  }

  public final void transferSlice(SessionSnapshot session, SessionFile slice) throws IOException {
    File dir = sliceDir(storage, session, slice);
    dir.mkdirs();
    String pack = session.details.packName;
    for (ChunkInfo chunk : slice.chunks) {
      // Chunks already marked are skipped, so calling again on the same snapshot resumes after the
      // last finished chunk.
      if (chunk.transferred) {
        continue;
      }
      ParcelFileDescriptor descriptor = await(service.get().getChunkFileDescriptor(session.sessionId, pack, slice.sliceId, chunk.number));
      // The AutoCloseInputStream closes the descriptor when the stream is closed.
      InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(descriptor);
      try {
        // FileOutputStream truncates an existing file, so a chunk left half written by an earlier
        // failure is rewritten in full.
        OutputStream out = new FileOutputStream(new File(dir, String.valueOf(chunk.number)));
        try {
          byte[] buffer = new byte[8192];
          int read;
          while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
          }
        } finally {
          out.close();
        }
      } finally {
        in.close();
      }
      // Marked only after the copy succeeded and both streams closed; an exception leaves it false
      // so the chunk is fetched again.
      chunk.transferred = true;
      service.get().registerChunk(session.sessionId, pack, slice.sliceId, chunk.number);
      // Progress uses the length of the file actually written.
      addProgress(session, new File(dir, String.valueOf(chunk.number)).length());
    }
  }

  private void addProgress(SessionSnapshot session, long bytes) {
    long total = session.details.sizeBytes;
    // A pack with no known size adds no progress, which also avoids dividing by zero.
    if (total <= 0) {
      return;
    }
    synchronized (progress) {
      Double done = progress.keys.get(session.details.packName);
      // Adds this chunk's share and caps the sum at 1.0: with 1000 bytes in total, a 250-byte
      // chunk after 0.5 gives 0.75.
      progress.keys.put(session.details.packName, Math.min(1.0, (done == null ? 0 : done) + (double) bytes / total));
    }
  }

  /** Waits for a task of the service and gives its result, or throws its failure. */
  public static <T> T await(Task<T> task) throws IOException {
    final CountDownLatch latch = new CountDownLatch(1);
    // The direct executor counts the latch down on whichever thread completes the task.
    task.listeners.enqueue(new CompleteDispatcher<>(TaskExecutors.DIRECT_EXECUTOR, new OnCompleteListener<T>() {
      @Override
      public void onComplete(Task<T> done) {
        latch.countDown();
      }
    }));
    task.dispatchIfComplete();
    try {
      // Waits up to 60 seconds; a timeout becomes an IOException.
      if (!latch.await(60, TimeUnit.SECONDS)) {
        throw new IOException("The asset pack service did not answer in time.");
      }
    } catch (InterruptedException e) {
      // Restores the interrupt flag before turning the interruption into an IOException.
      Thread.currentThread().interrupt();
      throw new IOException(e);
    }
    if (!task.isSuccessful()) {
      // A failed task is rethrown as an AssetPackException that wraps the task's exception.
      throw new AssetPackException("The asset pack service failed.", task.exception);
    }
    return task.getResult();
  }

  /** The chunk files of a slice, in order. */
  public static File[] chunkFiles(File dir, SessionFile slice) {
    // Files follow the order of slice.chunks, named by chunk number; they need not exist yet.
    File[] files = new File[slice.chunks.size()];
    for (int i = 0; i < files.length; i++) {
      files[i] = new File(dir, String.valueOf(slice.chunks.get(i).number));
    }
    return files;
  }
}
