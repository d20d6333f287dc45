/*
 * Starts its own handler thread, connects a GassServiceClient on that thread's looper, and puts
 * replies into a blocking queue for another thread to take. The client receives connection
 * callbacks through itself. Suspension or failure queues an error result. On connect, a
 * GassRequest built from the package name and session id is sent. Its reply, or an error result,
 * is queued, then the connection is dropped and the thread quit.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;

import java.util.concurrent.LinkedBlockingQueue;

import com.google.android.gms.common.ConnectionResult;
import app.client.connect.Analytics;

public final class GassClient implements Analytics.ConnectionProgress, Analytics.FailureCallback {
  public final String packageName;
  public final String sessionId;
  public final HandlerThread thread;
  public GassServiceClient connection;
  /**
   * Unbounded queue, so put never waits for space; it only throws if the calling thread is
   * interrupted.
   */
  public final LinkedBlockingQueue<Message2> results;

  public GassClient(Context context, String str, String str2) {
    this.packageName = str;
    this.sessionId = str2;
    this.thread = new HandlerThread("GassClient");
    this.thread.start();
    this.connection =
        new GassServiceClient(
            context, this.thread.getLooper(), this, this, 9200000);
    this.results = new LinkedBlockingQueue<>();
    // The queue is created before connecting so that callbacks arriving on the handler thread
    // always find it.
    this.connection.connect2();
  }

  /**
   * Builds a Message2 with only the flags field set, queued in place of a real reply on each
   * failure path.
   */
  public static Message2 createErrorResult() {
    Message2.MessageBuilder builder = Message2.newBuilder();
    builder.setFlags(32768L);
    return (Message2) ((Enums) builder.build());
  }

  public final void disconnectIfConnected() {
    // Checking connecting as well as connected also tears down a connection that is still being
    // set up.
    if (this.connection != null
        && (this.connection.isConnected() || this.connection.isConnecting())) {
      this.connection.disconnect2();
    }
  }

  @Override
  public final void onConnectionSuspended(int i) {
    try {
      this.results.put(createErrorResult());
    } catch (InterruptedException e) {
    }
  }

  @Override
  public final void onFailed(ConnectionResult connectionResult) {
    try {
      this.results.put(createErrorResult());
    } catch (InterruptedException e) {
    }
  }

  @Override
  public final void onConnected2(Bundle bundle) {
    // If fetching the service throws, it stays null and this callback neither queues a result nor
    // quits the thread.
    AdRequestService service3 = null;
    try {
      service3 = this.connection.getGassService();
    } catch (IllegalStateException | DeadObjectException e) {
    }
    if (service3 != null) {
      try {
        Message2 message2 = service3.createAdLoader(new GassRequest(this.packageName,
            this.sessionId)).execute();
        this.results.put(message2);
      } catch (Throwable th) {
        // Any failure is reported as an error result
        try {
          this.results.put(createErrorResult());
        } catch (InterruptedException e) {
        } catch (Throwable th2) {
          // Even when queuing the error result itself fails, the connection is closed and the
          // thread stopped before the throwable is rethrown.
          disconnectIfConnected();
          this.thread.quit();
          throw th2;
        }
      }
      // Teardown runs only after a result is queued; quitting ends the looper so no more callbacks
      // run on this thread.
      disconnectIfConnected();
      this.thread.quit();
    }
  }
}
