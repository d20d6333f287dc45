/*
 * Concrete OverlayBase that adds nothing and runs the base behaviour.
 */
package ads.webview.overlay;

import android.app.Activity;

public final class ThemedOverlay extends OverlayBase {

    public ThemedOverlay(Activity activity) {
        super(activity);
    }
}
