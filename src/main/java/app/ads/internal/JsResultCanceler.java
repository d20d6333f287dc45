/*
 * Cancels the held JavaScript dialog result when the dialog is cancelled, so the page's pending
 * prompt receives a cancel answer.
 */
package app.ads.internal;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultCanceler implements DialogInterface.OnCancelListener {

  public final JsResult jsResult;

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    jsResult.cancel();
  }

  public JsResultCanceler(JsResult jsResult) {
    this.jsResult = jsResult;
  }
}
