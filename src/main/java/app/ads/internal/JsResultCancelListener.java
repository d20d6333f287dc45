/*
 * Cancels a JavaScript dialog's JsResult when the bound dialog button is clicked, whichever button
 * index arrives.
 */
package app.ads.internal;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultCancelListener implements DialogInterface.OnClickListener {
    public final JsResult result;

    public JsResultCancelListener(JsResult result) {
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.result.cancel();
    }
}
