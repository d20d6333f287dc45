/*
 * Concrete OverlayBase that adds nothing and runs the base behaviour.
 */
package ads.webview.overlay;

import android.app.Activity;

public final class PlainOverlay extends OverlayBase {

    public PlainOverlay(Activity activity) {
        super(activity);
    }
}
