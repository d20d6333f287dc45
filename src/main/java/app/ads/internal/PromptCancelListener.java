/*
 * When the dialog holding a page's JavaScript prompt is cancelled, cancels the stored
 * JsPromptResult so the prompt is answered as cancelled rather than left pending.
 */
package app.ads.internal;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class PromptCancelListener implements DialogInterface.OnCancelListener {
    public final JsPromptResult result;

    public PromptCancelListener(JsPromptResult jsPromptResult) {
        this.result = jsPromptResult;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.result.cancel();
    }
}
