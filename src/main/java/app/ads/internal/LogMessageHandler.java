/*
 * Handles a message by logging its "string" entry at info level.
 */
package app.ads.internal;

import java.util.Map;

import app.ads.util.Preconditions;

/** Logs the "string" value of the received map. */
public final class LogMessageHandler implements GmsgHandler<Object> {

  @Override
  public void onGmsg(Object o, Map<String, String> map) {
    // A missing key becomes the text "null" through String.valueOf, so a message is always logged;
    // an empty value logs just the prefix.
    String messageString =
        String.valueOf(map.get("string"));
    Preconditions.logInfo(
        messageString.length() != 0 ? "Received log message: ".concat(messageString) : new String("Received log message: "));
  }
}
