/*
 * Callback for an overlay action; it takes no arguments.
 */
package ads.webview.overlay;

public interface OverlayActionListener {

	void onAction();
}
