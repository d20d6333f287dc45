/*
 * Builds SignalMetrics records and chains them onto resultSink. All four send methods funnel into
 * buildRequest and differ only in which of the long value, exception, message and additional name
 * they supply. buildRequest sets the package name, the timestamp and the shared status, then adds
 * any optional fields. It returns resultSink.continueWith, running a ConditionalUpdater that holds
 * the builder and id on the executor.
 */
package app.ads.internal;

import android.content.Context;
import app.tasks.continuation.Task;
import java.util.concurrent.Executor;

public final class SignalRequestBuilder {
  public final Context context;
  public final Executor executor;
  public final Task<SdkInfo> resultSink;

  /**
   * Volatile static shared by all instances. Each buildRequest reads it once, so a change affects
   * only requests built afterwards.
   */
  public static volatile SignalMetrics.Status status = SignalMetrics.Status.UNKNOWN;

  public SignalRequestBuilder(Context context, Executor executor,
      Task<SdkInfo> resultSink) {
    this.context = context;
    this.executor = executor;
    this.resultSink = resultSink;
  }

  public final Task<Boolean> sendError(int id, long time, Exception exception) {
    return buildRequest(id, time, exception, null, null);
  }

  public final Task sendMessage(int id, long time, String message) {
    return buildRequest(id, time, null, message, null);
  }

  public final Task<Boolean> sendWithName(int id, String additionalName) {
    // The long is fixed at 0 here, so these records carry timestamp 0.
    return buildRequest(id, 0, null, null, additionalName);
  }

  public final Task<Boolean> sendCode(int id, long responseCode) {
    return buildRequest(id, responseCode, null, null, null);
  }

  public final Task buildRequest(int id, long responseCode, Exception exception, String message, String additionalName) {
    SignalMetrics.Builder builder = (SignalMetrics.Builder) SignalMetrics.DEFAULT_INSTANCE.createBuilder();
    String packageName = context.getPackageName();
    // This guard comes before every setter: if the builder is already built, copyOnWrite runs and
    // the flag is cleared before instance is mutated.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    SignalMetrics.setPackageName(builder.instance, packageName);
    builder.setTimestamp(responseCode);
    SignalMetrics.Status status = SignalRequestBuilder.status;
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    SignalMetrics.setStatus(builder.instance, status);
    // An exception adds both its stack trace text and its class name, so an IOException records
    // java.io.IOException.
    if (exception != null) {
      String stackTrace = MiscUtils.stackTraceToString(exception);
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      SignalMetrics.setStackTrace(builder.instance, stackTrace);
      String exceptionName = exception.getClass().getName();
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      SignalMetrics.setExceptionName(builder.instance, exceptionName);
    }
    // A null name or message leaves that field unset.
    if (additionalName != null) {
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      SignalMetrics.setAdditionalInfo(builder.instance, additionalName);
    }
    if (message != null) {
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      SignalMetrics.setMessage(builder.instance, message);
    }
    // The builder goes to ConditionalUpdater unbuilt, and the continuation runs on executor once
    // resultSink completes.
    return resultSink.continueWith(
        executor, new ConditionalUpdater(builder, id));
  }
}
