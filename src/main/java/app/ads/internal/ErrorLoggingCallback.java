package app.ads.internal;

import ads.signals.SignalsModule;

/**
 * Ignores successes and reports each failure, tagged with logTag, through an ErrorReporter2 built
 * from the shared app components.
 */
public final class ErrorLoggingCallback implements ResultCallback<Object> {
  public final String logTag;

  @Override
  public final void onSuccess(Object input) {}

  @Override
  public final void onFailure(Throwable t) {
    AppComponents environment = SignalsModule.instance.executor;
    String logTag = this.logTag;
    ErrorReporter2.create(environment.context, environment.versionInfo)
        .report(t, logTag);
  }

  public ErrorLoggingCallback(String logTag) {
    this.logTag = logTag;
  }
}
