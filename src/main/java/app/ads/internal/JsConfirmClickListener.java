/*
 * Dialog click listener that confirms the stored JavaScript result whichever button was pressed,
 * because the button index is never read.
 */
package app.ads.internal;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsConfirmClickListener implements DialogInterface.OnClickListener {
    public final JsResult result;

    public JsConfirmClickListener(JsResult jsResult) {
        this.result = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.result.confirm();
    }
}
