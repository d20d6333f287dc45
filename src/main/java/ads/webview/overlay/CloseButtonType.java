/*
 * Close-button kinds, each carrying a fixed integer code from 0 to 3.
 */
package ads.webview.overlay;

/**
 * 闭屏-关闭按钮类型
 */
public enum CloseButtonType {

	/**
	 * 返回按钮
	 */
	BACK_BUTTON(0),

	/**
	 * 关闭按钮
	 */
	CLOSE_BUTTON(1),

	/**
	 * 自定义关闭
	 */
	CUSTOM_CLOSE(2),

	/**
	 * 其他
	 */
	OTHER(3);

	public final int code;

	CloseButtonType(int code) {
		this.code = code;
	}
}
