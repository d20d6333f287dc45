/*
 * Callback contract for close-button state, intent results, and status reports with optional
 * detail text.
 */
package app.ads.internal;

import ads.webview.overlay.IntentInfoParcel;

public interface EventSink {

  void onState(boolean closeButtonVisible, int manualClosePolicy);

  void onResult(IntentInfoParcel result);

  void onStatus(boolean closeButtonVisible, int state, String formattedId);

  void onDetail(boolean closeButtonVisible, int state, String formattedId, String detail);
}
