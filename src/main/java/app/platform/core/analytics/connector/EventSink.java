/*
 * Declares a token lookup and an event log call, plus two empty nested interfaces.
 */
package app.platform.core.analytics.connector;

import android.os.Bundle;

public interface EventSink {

  ResultToken getOrCreateToken(
      String event,
      Callback analyticsEventListener);

  void logEvent(
      String origin,
      String event,
      Bundle params);

  interface ResultToken {
  }

  interface Callback {
  }
}
