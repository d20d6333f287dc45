/*
 * Concrete OverlayBase that adds nothing and runs the base behaviour.
 */
package ads.webview.overlay;

import android.app.Activity;

public final class DefaultOverlay extends OverlayBase {

	public DefaultOverlay(Activity activity) {
		super(activity);
	}
}
