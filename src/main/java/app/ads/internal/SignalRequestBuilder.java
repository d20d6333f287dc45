package app.ads.internal;

import android.content.Context;
import app.tasks.continuation.Task;
import java.util.concurrent.Executor;

public final class SignalRequestBuilder {
  public final Context context;
  public final Executor executor;
  public final Task<SdkInfo> resultSink;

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
    return buildRequest(id, 0, null, null, additionalName);
  }

  public final Task<Boolean> sendCode(int id, long responseCode) {
    return buildRequest(id, responseCode, null, null, null);
  }

  public final Task buildRequest(int id, long responseCode, Exception exception, String message, String additionalName) {
    SignalMetrics.Builder builder = (SignalMetrics.Builder) SignalMetrics.EVENT_BUILDER.newInstance();
    String packageName = context.getPackageName();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    SignalMetrics.setPackageName(builder.inner, packageName);
    builder.setTimestamp(responseCode);
    SignalMetrics.Status status = SignalRequestBuilder.status;
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    SignalMetrics.setStatus(builder.inner, status);
    if (exception != null) {
      String stackTrace = StackTraces.format(exception);
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      SignalMetrics.setStackTrace(builder.inner, stackTrace);
      String exceptionName = exception.getClass().getName();
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      SignalMetrics.setExceptionName(builder.inner, exceptionName);
    }
    if (additionalName != null) {
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      SignalMetrics.setAdditionalInfo(builder.inner, additionalName);
    }
    if (message != null) {
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      SignalMetrics.setMessage(builder.inner, message);
    }
    return resultSink.continueWith(
        executor, new ConditionalUpdater(builder, id));
  }
}
