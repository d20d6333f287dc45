/*
 * Drives extraction of pending asset pack sessions: run takes sessions from sessionSource and
 * passes each slice through notifier, sliceVerifier and listener in that order, then calls
 * packCommitter and packCompleter. A failing session is marked failed in sessionSource and
 * reported through reportError, which queues status and delete tasks on taskRunner. The running
 * flag is shared across threads so that overlapping run calls on one instance do not extract
 * twice.
 */
package app.assetpack.impl;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import oblanex.service.ConnectionListener;
import oblanex.service.DependencyProvider;

public final class ExtractorLooper implements Runnable {
  public static final ConnectionListener TAG = new ConnectionListener("ExtractorLooper");
  public final SessionStore taskRunner;
  public final DependencyProvider<ChunkService> stateStore;
  public final Notifier notifier;
  public final Listener listener;
  public final ModuleStateProvider sliceVerifier;
  public final SessionCoordinator packCompleter;
  public final PackRetryProvider packCommitter;
  public final Bundle3 sessionSource;
  public final AtomicBoolean running;

  /**
   * Runs SetSessionStatusTask and then DeleteSessionTask; if the first throws AssetPackException,
   * the second is skipped. The log shows the original exception's message, not the handling error.
   */
  public final void reportError(int status, Exception exception) {
    try {
      SessionStore runner = this.taskRunner;
      runner.execute(new SetSessionStatusTask(runner, status));
      runner = this.taskRunner;
      runner.execute(new DeleteSessionTask(runner, status));
    } catch (AssetPackException handlingError) {
      TAG.log(6, "Error during error handling: %s", new Object[]{exception.getMessage()});
    }
  }

  /**
   * Extracts every transferring session: each slice's chunks are transferred, verified and
   * extracted, then the pack is made current and completed. A session that fails is marked failed
   * and its files removed, and the service is told. Runs once at a time.
   */
  @Override
  public final void run() {
    // A concurrent call finds the flag already set and returns at once without waiting.
    if (!this.running.compareAndSet(false, true)) {
      return;
    }
    try {
      for (SessionSnapshot session : this.sessionSource.pendingSessions()) {
        try {
          // A failure in any slice skips the session's remaining slices as well as its commit and
          // completion.
          for (SessionFile slice : session.details.files) {
            this.notifier.transferSlice(session, slice);
            this.sliceVerifier.verifySlice(session, slice);
            this.listener.extractSlice(session, slice);
          }
          this.packCommitter.commit(session);
          this.packCompleter.completePack(session);
        } catch (IOException | RuntimeException e) {
          TAG.logError(e, "Error while extracting session %d", session.sessionId);
          this.sessionSource.fail(session.sessionId);
          reportError(session.sessionId, e);
        }
      }
    } finally {
      this.running.set(false);
    }
  }

  public ExtractorLooper(SessionStore taskRunner, DependencyProvider<ChunkService> stateStore, Notifier notifier, Listener listener, ModuleStateProvider sliceVerifier, SessionCoordinator packCompleter, PackRetryProvider packCommitter, Bundle3 sessionSource) {
    this.running = new AtomicBoolean(false);
    this.taskRunner = taskRunner;
    this.stateStore = stateStore;
    this.notifier = notifier;
    this.listener = listener;
    this.sliceVerifier = sliceVerifier;
    this.packCompleter = packCompleter;
    this.packCommitter = packCommitter;
    this.sessionSource = sessionSource;
  }
}
