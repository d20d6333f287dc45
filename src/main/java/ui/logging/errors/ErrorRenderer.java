/*
 * Passes a message id and tracking parameters straight to the TrackingUrl constructor, adding
 * nothing else.
 */
package ui.logging.errors;

import app.media.stream.TrackingParams;
import app.settings.TrackingUrl;

public class ErrorRenderer extends TrackingUrl {
  public ErrorRenderer(String messageId, TrackingParams eventPayload) {
    super(messageId, eventPayload);
  }
}
