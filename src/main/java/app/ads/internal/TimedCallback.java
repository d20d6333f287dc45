/*
 * Records how an ad request ended. On success or failure it measures the time since startTime on
 * outer.config's clock and adds a signal with a result code. It reports to outer.callback only
 * when debug is on, and logs the result only when the LOG_RESULTS flag is set.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public final class TimedCallback implements ResultCallback {
  public final SignalCollector outer;

  /**
   * Must come from the same elapsedRealtime clock as outer.config, or the durations below mean
   * nothing.
   */
  public final long startTime;

  public final String adUnitId;

  public final AdRequest2 request;

  public final Options adFormat;

  public TimedCallback(SignalCollector outer, long startTime, String adUnitId, AdRequest2 request,
      Options adFormat) {
    this.outer = outer;
    this.startTime = startTime;
    this.adUnitId = adUnitId;
    this.request = request;
    this.adFormat = adFormat;
  }

  @Override
  public void onSuccess(Object value) {
    final long duration = outer.config.elapsedRealtime() - startTime;
    // Result code 0 stands for success, and the same code goes to the debug report.
    SignalCollector.addSignal(outer, adUnitId, 0, duration, request.requestId);
    if (outer.debugEnabled) {
      outer.callback.report(adFormat, request, 0, null, duration);
    }
    if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.LOG_RESULTS)) {
      outer.logger.logResult(request, duration, null);
    }
  }

  @Override
  public void onFailure(Throwable t) {
    final long duration = outer.config.elapsedRealtime() - startTime;
    int errorType;
    // The checks run in order and the first match wins, so an exception that fits several types
    // gets the earliest code.
    if (t instanceof TimeoutException) {
      errorType = 2;
    } else if (t instanceof NoFillAdException) {
      errorType = 3;
    } else if (t instanceof CancellationException) {
      errorType = 4;
    } else if (t instanceof AdException) {
      errorType = 5;
    } else if (!(t instanceof AdException2) || Preconditions.fromThrowable(t).errorCode != 3) {
      errorType = 6;
    } else {
      errorType = 1;
    }
    SignalCollector.addSignal(outer, adUnitId, errorType, duration, request.requestId);
    if (outer.debugEnabled) {
      outer.callback.report(
          adFormat, request, errorType,
          t instanceof MediationException ? (MediationException) t : null, duration);
    }
    if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.LOG_RESULTS)) {
      AdResponseParcel error = Preconditions.fromThrowable(t);
      // For errorCode 3 or 0 with a cause that has a non-empty message, the error is rebuilt as a
      // MEDIATION_NO_FILL MediationException around that cause before logging. Other errors are
      // logged as they were converted.
      if (error.errorCode == 3 || error.errorCode == 0) {
        AdResponseParcel mediationError = error.cause;
        if (mediationError != null && !mediationError.message.equals("")) {
          error = Preconditions.fromThrowable(new MediationException(ErrorCode.MEDIATION_NO_FILL,
              error.cause));
        }
      }
      outer.logger.logResult(request, duration, error);
    }
  }
}
