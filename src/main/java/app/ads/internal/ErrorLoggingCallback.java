package app.ads.internal;

import app.ads.runtime.shared.AdsRuntime;

/**
 * Ignores successes and reports each failure, tagged with logTag, through an ErrorReporter built
 * from the shared runtime environment.
 */
public final class ErrorLoggingCallback implements ResultCallback<Object> {
  public final String logTag;

  @Override
  public final void onSuccess(Object input) {}

  @Override
  public final void onFailure(Throwable t) {
    AppEnvironment environment = AdsRuntime.environment;
    String logTag = this.logTag;
    ErrorReporter.create(environment.context, environment.versionInfo)
        .report(t, logTag);
  }

  public ErrorLoggingCallback(String logTag) {
    this.logTag = logTag;
  }
}
