/*
 * Callback fired when an overlay should close; CloseButtonView calls it on each click.
 */
package ads.webview.overlay;

/**
 * 关闭闭屏，监听器
 */
public interface OverlayCloseListener {

	void onClose();
}
